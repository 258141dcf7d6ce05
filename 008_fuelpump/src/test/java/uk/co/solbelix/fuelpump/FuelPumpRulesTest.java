/*
 * Checks the pump's limits and edge cases in a live Host level. It covers intake that needs power
 * and rotation and stops at capacity, and a refuel rate that scales with speed up to 250 and stops
 * at what the target accepts. It also covers hose length bounds and reel behaviour, one nozzle per
 * port taken only from the main hand, reel-menu validity, and state kept through save and load.
 * Like the other pump tests, it builds each scene through FuelPumpWorld and advances time with
 * host.tick.
 */
package uk.co.solbelix.fuelpump;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import org.junit.jupiter.api.Test;

import uk.co.solbelix.fuelpump.block.ReelMode;
import uk.co.solbelix.fuelpump.blockentity.FuelPortBlockEntity;
import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.menu.FuelPumpReelMenu;
import uk.co.solbelix.fuelpump.registry.ModItems;

class FuelPumpRulesTest extends FuelPumpWorld {

    @Test
    void intakeNeedsPowerAndRotationAndStopsAtTheTankCapacity() {
        // The upper pump starts at 15900. Switched off it takes nothing, and switched on at speed
        // 0 it still takes nothing.
        FuelPumpBlockEntity source = pump(origin, 1000);
        FuelPumpBlockEntity pump = pump(origin.above(), 15900);
        pump.setSpeed(64F);
        host.tick();
        assertEquals(15900, pump.getFuelTank().getFluidAmount());
        pump.setPumpEnabled(true);
        pump.setSpeed(0F);
        host.tick();
        assertEquals(15900, pump.getFuelTank().getFluidAmount());
        // Negative speed turns the pump as well. Two ticks fill it to FUEL_CAPACITY, and only 100
        // leaves the source, since 15900 plus 100 reaches capacity.
        pump.setSpeed(-64F);
        host.tick(2);
        assertEquals(FuelPumpBlockEntity.FUEL_CAPACITY, pump.getFuelTank().getFluidAmount());
        assertEquals(900, source.getFuelTank().getFluidAmount());
    }

    @Test
    void refuelRateScalesWithSpeedUpTo250AndStopsAtWhatTheTargetTakes() {
        FuelPumpBlockEntity pump = pump(origin, 5000);
        FuelPumpBlockEntity target = pump(origin.east(4), 0);
        BlockPos port = port(origin.east(5), Direction.EAST);
        ServerPlayer player = player(origin);
        takeNozzle(player, origin);
        useFace(player, port, Direction.EAST);
        pump.setPumpEnabled(true);
        // Each pair gives a speed and the amount moved in one tick: 0 moves none, 32 moves 50, 128
        // in either direction moves 100, 256 moves 200, and 1000 is held to 250.
        int[][] rates = {{0, 0}, {32, 50}, {-128, 100}, {256, 200}, {1000, 250}};
        for (int[] rate : rates) {
            int before = target.getFuelTank().getFluidAmount();
            pump.setSpeed(rate[0]);
            host.tick();
            assertEquals(rate[1], target.getFuelTank().getFluidAmount() - before, "at " + rate[0] + " RPM");
        }

        int inPump = pump.getFuelTank().getFluidAmount();
        // Filling the target and then draining 30 leaves room for exactly 30. The next tick sends
        // only that much, and the tick after is rejected with nothing moved.
        target.getFuelTank().fill(new FluidStack(Fluids.LAVA, FuelPumpBlockEntity.FUEL_CAPACITY), IFluidHandler.FluidAction.EXECUTE);
        target.getFuelTank().drain(30, IFluidHandler.FluidAction.EXECUTE);
        host.tick();
        assertEquals(FuelPumpBlockEntity.FUEL_CAPACITY, target.getFuelTank().getFluidAmount());
        assertEquals(inPump - 30, pump.getFuelTank().getFluidAmount());
        host.tick();
        assertEquals("TARGET_REJECTED", pump.getLastTransferStatus());
        assertEquals(inPump - 30, pump.getFuelTank().getFluidAmount());
    }

    @Test
    void hoseLengthStaysWithinZeroToFortyRetractStartsFromTheNozzleAndADockedNozzleHoldsTheReel() {
        FuelPumpBlockEntity pump = pump(origin, 0);
        // The setter clamps any value into the range 0 to 40.
        pump.setAvailableHoseLength(-5F);
        assertEquals(0F, pump.getAvailableHoseLength());
        pump.setAvailableHoseLength(99F);
        assertEquals(40F, pump.getAvailableHoseLength());

        ServerPlayer player = player(origin);
        takeNozzle(player, origin);
        // With the player ten blocks off, one retract tick at speed 64 starts from the nozzle's
        // actual distance and cuts it by 0.05, instead of starting from the stored 40.
        player.teleportTo(origin.getX() + 0.5, origin.getY(), origin.getZ() - 10.0);
        double distance = player.position().distanceTo(Vec3.atCenterOf(origin).add(0, 0.65, 0));
        pump.setSpeed(64F);
        pump.setReelMode(ReelMode.RETRACT);
        host.tick();
        assertEquals(distance - 0.05, pump.getAvailableHoseLength(), 1.0E-4);

        BlockPos port = port(origin.north(9), Direction.NORTH);
        // Docking at a port nine blocks north holds the reel, so five more ticks in RETRACT leave
        // the length where docking put it.
        useFace(player, port, Direction.NORTH);
        float docked = pump.getAvailableHoseLength();
        host.tick(5);
        assertEquals(docked, pump.getAvailableHoseLength());
    }

    @Test
    void portTakesOneNozzleAndOnlyTheDeployedOneFromTheMainHand() {
        pump(origin, 0);
        pump(origin.east(2), 0);
        BlockPos port = port(origin.north(4), Direction.NORTH);
        ServerPlayer first = player(origin);
        ServerPlayer second = player(origin.east(2));
        takeNozzle(first, origin);
        FuelNozzleEntity secondNozzle = takeNozzle(second, origin.east(2));

        ItemStack nozzleItem = second.getMainHandItem();
        BlockHitResult portFront = new BlockHitResult(Vec3.atCenterOf(port), Direction.NORTH, port, false);
        // Using the nozzle from the off hand passes even on a port's front.
        assertEquals(InteractionResult.PASS,
                second.gameMode.useItemOn(second, level, nozzleItem, InteractionHand.OFF_HAND, portFront));
        useFace(first, port, Direction.NORTH);
        // The port already holds the first player's nozzle, so the second player is refused with a
        // message and keeps holding their own.
        useFace(second, port, Direction.NORTH);
        assertEquals("This fuel port already has a nozzle connected.", lastMessage(second));
        assertSame(second, secondNozzle.getHolder());

        ServerPlayer third = player(origin.west(2));
        // A nozzle item with no deployed entity behind it is refused even at an empty port.
        third.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_NOZZLE.get()));
        useFace(third, port(origin.north(6), Direction.NORTH), Direction.NORTH);
        assertEquals("The deployed nozzle could not be found.", lastMessage(third));
    }

    @Test
    void reelMenuIgnoresUnknownButtonsAndClosesWhenThePumpIsFarOrGone() {
        pump(origin, 0);
        ServerPlayer player = player(origin);
        useFront(player, origin, REEL);
        FuelPumpReelMenu menu = (FuelPumpReelMenu) player.containerMenu;
        // Button id 3 matches no known button, so the click returns false and the mode stays STOP.
        assertFalse(menu.clickMenuButton(player, 3));
        assertEquals(ReelMode.STOP, menu.getCurrentMode());
        assertTrue(menu.stillValid(player));
        // Eight blocks away the menu is no longer valid. Once the pump is removed, even a known
        // button id changes nothing.
        player.teleportTo(origin.getX() + 0.5, origin.getY(), origin.getZ() - 8.0);
        assertFalse(menu.stillValid(player));
        level.removeBlock(origin, false);
        assertFalse(menu.clickMenuButton(player, FuelPumpReelMenu.PAY_OUT_BUTTON));
        assertEquals(ReelMode.STOP, menu.getCurrentMode());
    }

    @Test
    void pumpPortAndNozzleKeepTheirStateThroughSaveAndLoad() {
        FuelPumpBlockEntity pump = pump(origin, 1234);
        ServerPlayer player = player(origin);
        FuelNozzleEntity nozzle = takeNozzle(player, origin);
        BlockPos port = port(origin.north(4), Direction.NORTH);
        useFace(player, port, Direction.NORTH);
        pump.setAvailableHoseLength(12.5F);
        pump.setSpeed(96F);
        host.tick();

        // Fresh block entities load what the live ones saved; a null registry provider is passed
        // both to save and to load.
        FuelPumpBlockEntity loadedPump = new FuelPumpBlockEntity(origin, state(origin));
        loadedPump.loadWithComponents(pump.saveWithoutMetadata(null), null);
        assertEquals(1234, loadedPump.getFuelTank().getFluidAmount());
        assertTrue(loadedPump.getFuelTank().getFluid().is(Fluids.LAVA));
        assertTrue(loadedPump.isHoseDeployed());
        assertEquals(12.5F, loadedPump.getAvailableHoseLength());
        assertEquals(96F, loadedPump.getSpeed());

        FuelPortBlockEntity loadedPort = new FuelPortBlockEntity(port, state(port));
        loadedPort.loadWithComponents(level.getBlockEntity(port).saveWithoutMetadata(null), null);
        assertEquals(nozzle.getUUID(), loadedPort.getConnectedNozzleUuid().get());

        // The nozzle is built at BlockPos.ZERO, so the pump position it reports must come from the
        // saved tag. No holder is expected because the nozzle was docked when saved.
        FuelNozzleEntity loadedNozzle = new FuelNozzleEntity(level, BlockPos.ZERO);
        loadedNozzle.load(nozzle.saveWithoutId(new CompoundTag()));
        assertEquals(origin, loadedNozzle.getPumpPosition());
        assertTrue(loadedNozzle.isDocked());
        assertEquals(port, loadedNozzle.getDockedPortPosition());
        assertEquals(nozzle.getRenderedHoseLength(), loadedNozzle.getRenderedHoseLength());
        assertTrue(loadedNozzle.getHolderUuid().isEmpty());
    }
}
