package uk.co.solbelix.fuelpump;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;

import uk.co.solbelix.fuelpump.block.FuelPortBlock;
import uk.co.solbelix.fuelpump.block.FuelPumpBlock;
import uk.co.solbelix.fuelpump.block.ReelMode;
import uk.co.solbelix.fuelpump.blockentity.FuelPortBlockEntity;
import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.menu.FuelPumpReelMenu;
import uk.co.solbelix.fuelpump.registry.ModItems;
import uk.co.solbelix.fuelpump.registry.ModMenus;

class FuelPumpJobsTest extends FuelPumpWorld {

    @Test
    void placedPumpFacesThePlayerAndTakesAShaftOnItsBackOnlyAndPortMountsOnTheClickedFace() {
        ServerPlayer player = player(origin);
        level.setBlockAndUpdate(origin.below(), Blocks.STONE.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_PUMP.get(), 2));
        useFace(player, origin.below(), Direction.UP);
        BlockState pump = state(origin);
        assertEquals(Direction.NORTH, pump.getValue(FuelPumpBlock.FACING));
        assertInstanceOf(FuelPumpBlockEntity.class, level.getBlockEntity(origin));
        assertEquals(1, player.getMainHandItem().getCount());
        FuelPumpBlock block = (FuelPumpBlock) pump.getBlock();
        for (Direction face : Direction.values()) {
            assertEquals(face == Direction.SOUTH, block.hasShaftTowards(level, origin, pump, face), face.getName());
        }
        assertEquals(Direction.Axis.Z, block.getRotationAxis(pump));

        BlockPos tank = origin.east(3);
        level.setBlockAndUpdate(tank, Blocks.STONE.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_PORT.get()));
        useFace(player, tank, Direction.EAST);
        assertEquals(Direction.EAST, state(tank.east()).getValue(FuelPortBlock.FACING));
        assertEquals(tank, ((FuelPortBlockEntity) level.getBlockEntity(tank.east())).getAttachedTankPosition());
    }

    @Test
    void powerSwitchTogglesPumpingAndTellsThePlayer() {
        FuelPumpBlockEntity pump = pump(origin, 0);
        ServerPlayer player = player(origin);
        useFront(player, origin, SWITCH);
        assertTrue(state(origin).getValue(FuelPumpBlock.PUMP_ENABLED));
        assertTrue(pump.isPumpEnabled());
        assertEquals("Fuel pump switched ON.", lastMessage(player));
        useFront(player, origin, SWITCH);
        assertFalse(state(origin).getValue(FuelPumpBlock.PUMP_ENABLED));
        assertEquals("Fuel pump switched OFF.", lastMessage(player));
    }

    @Test
    void reelMenuOpensFromTheReelAreaAndItsButtonsSetPayOutStopRetract() {
        pump(origin, 0);
        ServerPlayer player = player(origin);
        useFront(player, origin, REEL);
        FuelPumpReelMenu menu = assertInstanceOf(FuelPumpReelMenu.class, player.containerMenu);
        assertEquals(origin, menu.getPumpPosition());
        assertTrue(menu.clickMenuButton(player, FuelPumpReelMenu.PAY_OUT_BUTTON));
        assertEquals(ReelMode.PAY_OUT, state(origin).getValue(FuelPumpBlock.REEL_MODE));
        assertTrue(menu.clickMenuButton(player, FuelPumpReelMenu.RETRACT_BUTTON));
        assertEquals(ReelMode.RETRACT, menu.getCurrentMode());
        assertTrue(menu.clickMenuButton(player, FuelPumpReelMenu.STOP_BUTTON));
        assertEquals(ReelMode.STOP, state(origin).getValue(FuelPumpBlock.REEL_MODE));

        RegistryFriendlyByteBuf openData = new RegistryFriendlyByteBuf();
        openData.writeBlockPos(origin);
        FuelPumpReelMenu clientMenu = ModMenus.FUEL_PUMP_REEL.get().create(menu.containerId, player.getInventory(), openData);
        assertEquals(origin, clientMenu.getPumpPosition());
        assertNotNull(MenuScreens.getConstructor(ModMenus.FUEL_PUMP_REEL.get()));
    }

    @Test
    void takingTheNozzleGivesTheItemAndAHeldNozzleAndDeploysTheHoseKeepingWhatTheHandHeld() {
        FuelPumpBlockEntity pump = pump(origin, 0);
        ServerPlayer player = player(origin);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        FuelNozzleEntity nozzle = takeNozzle(player, origin);
        assertTrue(player.getMainHandItem().is(ModItems.FUEL_NOZZLE.get()));
        assertTrue(player.getInventory().items.stream().anyMatch(stack -> stack.is(Items.STICK)));
        assertSame(player, nozzle.getHolder());
        assertTrue(nozzle.isInvisible());
        assertTrue(pump.isHoseDeployed());
        assertFalse(state(origin).getValue(FuelPumpBlock.STORED_NOZZLE));
        assertEquals("Fuel nozzle equipped.", lastMessage(player));
        assertEquals(InteractionResult.PASS, useFront(player, origin, HOLDER));
        assertEquals(1, nozzles(origin).size());
    }

    @Test
    void enabledTurningPumpDrawsFromTheHandlerBelowIntoItsTankExposedOnItsBottomFace() {
        FuelPumpBlockEntity source = pump(origin, 1000);
        FuelPumpBlockEntity pump = pump(origin.above(), 0);
        pump.setPumpEnabled(true);
        pump.setSpeed(64F);
        host.tick();
        assertEquals(250, pump.getFuelTank().getFluidAmount());
        assertEquals(750, source.getFuelTank().getFluidAmount());
        assertEquals(FuelPumpBlockEntity.FUEL_CAPACITY, pump.getFuelTank().getCapacity());
        assertSame(pump.getFluidHandler(), level.getCapability(Capabilities.FluidHandler.BLOCK, origin.above(), Direction.DOWN));
        assertNull(level.getCapability(Capabilities.FluidHandler.BLOCK, origin.above(), Direction.UP));
        assertNull(level.getCapability(Capabilities.FluidHandler.BLOCK, origin.above(), null));
    }

    @Test
    void nozzleDocksIntoAPortAndUndocksOnlyToAnEmptyHand() {
        pump(origin, 0);
        ServerPlayer player = player(origin);
        FuelNozzleEntity nozzle = takeNozzle(player, origin);
        BlockPos port = port(origin.west(3), Direction.NORTH);
        assertEquals(InteractionResult.SUCCESS, useFace(player, port, Direction.NORTH));
        assertTrue(nozzle.isDocked());
        assertEquals(port, nozzle.getDockedPortPosition());
        assertNull(nozzle.getHolder());
        assertTrue(player.getMainHandItem().isEmpty());
        assertTrue(state(port).getValue(FuelPortBlock.CONNECTED));
        assertEquals(nozzle.getUUID(), ((FuelPortBlockEntity) level.getBlockEntity(port)).getConnectedNozzleUuid().get());

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        useFace(player, port, Direction.NORTH);
        assertEquals("Your main hand must be empty to remove the nozzle.", lastMessage(player));
        assertTrue(nozzle.isDocked());
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        assertEquals(InteractionResult.SUCCESS, useFace(player, port, Direction.NORTH));
        assertSame(player, nozzle.getHolder());
        assertTrue(player.getMainHandItem().is(ModItems.FUEL_NOZZLE.get()));
        assertFalse(state(port).getValue(FuelPortBlock.CONNECTED));
        assertFalse(((FuelPortBlockEntity) level.getBlockEntity(port)).hasConnectedNozzle());
    }

    @Test
    void dockedNozzleFillsTheHandlerBehindThePortAtTheSpeedScaledRate() {
        FuelPumpBlockEntity pump = pump(origin, 1000);
        FuelPumpBlockEntity target = pump(origin.east(4), 0);
        BlockPos port = port(origin.east(5), Direction.EAST);
        ServerPlayer player = player(origin);
        takeNozzle(player, origin);
        useFace(player, port, Direction.EAST);
        pump.setPumpEnabled(true);
        pump.setSpeed(128F);
        host.tick();
        assertEquals(100, target.getFuelTank().getFluidAmount());
        assertEquals(900, pump.getFuelTank().getFluidAmount());
        assertEquals(100, pump.getLastTransferredAmount());
        assertEquals("TRANSFER_OK", pump.getLastTransferStatus());
    }
}
