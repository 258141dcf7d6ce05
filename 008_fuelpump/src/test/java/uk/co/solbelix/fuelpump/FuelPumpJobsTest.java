/*
 * Exercises the pump's player-facing behaviour in a live Host level. The tests cover placement and
 * facing, the power switch, the reel menu and its hold-and-release screen, taking, docking,
 * dropping and picking up the nozzle, and fluid drawn from below or sent through a docked port.
 * They also cover reel pay-out and retract, hose limits, rendering and the compat fallbacks. Each
 * test builds its own scene through FuelPumpWorld helpers at a fresh origin and clicks controls
 * with useFront or useFace. It advances time with host.tick, then checks block-state properties,
 * block-entity getters, nozzle entity state and the player's last system message.
 */
package uk.co.solbelix.fuelpump;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.client.Mouse;

import uk.co.solbelix.fuelpump.block.FuelPortBlock;
import uk.co.solbelix.fuelpump.block.FuelPumpBlock;
import uk.co.solbelix.fuelpump.block.ReelMode;
import uk.co.solbelix.fuelpump.blockentity.FuelPortBlockEntity;
import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.client.FuelNozzleRenderer;
import uk.co.solbelix.fuelpump.client.FuelPumpReelScreen;
import uk.co.solbelix.fuelpump.compat.SableSubLevelCompat;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.menu.FuelPumpReelMenu;
import uk.co.solbelix.fuelpump.registry.ModItems;
import uk.co.solbelix.fuelpump.registry.ModMenus;

/**
 * The inherited origin moves for every test, so blocks and nozzles left by earlier tests lie far
 * from each scene.
 */
class FuelPumpJobsTest extends FuelPumpWorld {

    @Test
    void placedPumpFacesThePlayerAndTakesAShaftOnItsBackOnlyAndPortMountsOnTheClickedFace() {
        ServerPlayer player = player(origin);
        level.setBlockAndUpdate(origin.below(), Blocks.STONE.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_PUMP.get(), 2));
        // Clicking the top of the stone places the pump at origin. The player stands north of it,
        // so FACING comes out NORTH and the stack of two drops to one.
        useFace(player, origin.below(), Direction.UP);
        BlockState pump = state(origin);
        assertEquals(Direction.NORTH, pump.getValue(FuelPumpBlock.FACING));
        assertInstanceOf(FuelPumpBlockEntity.class, level.getBlockEntity(origin));
        assertEquals(1, player.getMainHandItem().getCount());
        FuelPumpBlock block = (FuelPumpBlock) pump.getBlock();
        // Only SOUTH, the back of a pump facing north, may report a shaft; the face name labels
        // any failing direction.
        for (Direction face : Direction.values()) {
            assertEquals(face == Direction.SOUTH, block.hasShaftTowards(level, origin, pump, face), face.getName());
        }
        // The shaft runs north to south, so the rotation axis is Z.
        assertEquals(Direction.Axis.Z, block.getRotationAxis(pump));

        BlockPos tank = origin.east(3);
        level.setBlockAndUpdate(tank, Blocks.STONE.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FUEL_PORT.get()));
        // Clicking the east face of the stone puts the port one block east, facing EAST, and the
        // port records the clicked stone as its attached tank.
        useFace(player, tank, Direction.EAST);
        assertEquals(Direction.EAST, state(tank.east()).getValue(FuelPortBlock.FACING));
        assertEquals(tank, ((FuelPortBlockEntity) level.getBlockEntity(tank.east())).getAttachedTankPosition());
    }

    @Test
    void powerSwitchTogglesPumpingAndTellsThePlayer() {
        FuelPumpBlockEntity pump = pump(origin, 0);
        ServerPlayer player = player(origin);
        // Each SWITCH click flips PUMP_ENABLED in both the block state and the block entity, and
        // sends an ON or OFF message.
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
        // A click low on the front opens the reel menu for this pump on the server side.
        useFront(player, origin, REEL);
        FuelPumpReelMenu menu = assertInstanceOf(FuelPumpReelMenu.class, player.containerMenu);
        assertEquals(origin, menu.getPumpPosition());
        // Each known button id returns true and changes REEL_MODE; the block state and
        // getCurrentMode are checked alternately to show both follow the choice.
        assertTrue(menu.clickMenuButton(player, FuelPumpReelMenu.PAY_OUT_BUTTON));
        assertEquals(ReelMode.PAY_OUT, state(origin).getValue(FuelPumpBlock.REEL_MODE));
        assertTrue(menu.clickMenuButton(player, FuelPumpReelMenu.RETRACT_BUTTON));
        assertEquals(ReelMode.RETRACT, menu.getCurrentMode());
        assertTrue(menu.clickMenuButton(player, FuelPumpReelMenu.STOP_BUTTON));
        assertEquals(ReelMode.STOP, state(origin).getValue(FuelPumpBlock.REEL_MODE));

        // Builds the menu from open data that carries only the pump position, as the client
        // receives it. A registered screen constructor must also exist for the screen to open.
        RegistryFriendlyByteBuf openData = new RegistryFriendlyByteBuf();
        openData.writeBlockPos(origin);
        FuelPumpReelMenu clientMenu = ModMenus.FUEL_PUMP_REEL.get().create(menu.containerId, player.getInventory(), openData);
        assertEquals(origin, clientMenu.getPumpPosition());
        assertNotNull(MenuScreens.getConstructor(ModMenus.FUEL_PUMP_REEL.get()));
    }

    @Test
    void rightButtonHeldOnTheReelOpensItsScreenAndLettingGoOverABandSetsThatModeUnlessThePlayerWalkedOff() {
        // The floor lets the client player stand during the ticks below. The right button is
        // pressed before the click, so the reel opens as a hold-and-release screen.
        floor(origin, 2);
        pump(origin, 0);
        ServerPlayer player = clientPlayer(origin);
        long window = mc.getWindow().getWindow();
        Mouse.press(window, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        useFront(player, origin, REEL);
        FuelPumpReelScreen screen = assertInstanceOf(FuelPumpReelScreen.class, mc.screen);
        // A y of 180 lies over the bottom band, so releasing here chooses PAY_OUT and closes the
        // screen.
        screen.mouseMoved(screen.width / 2.0, 180); // over the bottom band, Pay Out
        host.tick(2);
        Mouse.release(window, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        host.tick();
        assertEquals(ReelMode.PAY_OUT, state(origin).getValue(FuelPumpBlock.REEL_MODE));
        assertNull(mc.screen);

        Mouse.press(window, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        useFront(player, origin, REEL);
        screen = assertInstanceOf(FuelPumpReelScreen.class, mc.screen);
        screen.mouseMoved(screen.width / 2.0, 100); // over the top band, Retract
        // Moving nine blocks away before release means the Retract click reaches the server out of
        // reach. The screen still closes, but the mode stays PAY_OUT from the first round.
        player.teleportTo(origin.getX() + 0.5, origin.getY(), origin.getZ() - 9.0);
        Mouse.release(window, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        host.tick(2);
        assertNull(mc.screen);
        assertEquals(ReelMode.PAY_OUT, state(origin).getValue(FuelPumpBlock.REEL_MODE), "the click arrives out of reach");
    }

    @Test
    void takingTheNozzleGivesTheItemAndAHeldNozzleAndDeploysTheHoseKeepingWhatTheHandHeld() {
        FuelPumpBlockEntity pump = pump(origin, 0);
        ServerPlayer player = player(origin);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        // HOLDER is at the right middle of the front. The stick in the hand moves into the
        // inventory while the nozzle item takes the main hand.
        FuelNozzleEntity nozzle = takeNozzle(player, origin);
        assertTrue(player.getMainHandItem().is(ModItems.FUEL_NOZZLE.get()));
        assertTrue(player.getInventory().items.stream().anyMatch(stack -> stack.is(Items.STICK)));
        assertSame(player, nozzle.getHolder());
        // A held nozzle entity is invisible. The pump marks the hose deployed and clears
        // STORED_NOZZLE.
        assertTrue(nozzle.isInvisible());
        assertTrue(pump.isHoseDeployed());
        assertFalse(state(origin).getValue(FuelPumpBlock.STORED_NOZZLE));
        assertEquals("Fuel nozzle equipped.", lastMessage(player));
        // A second click on the now empty holder passes and spawns no further nozzle, so exactly
        // one remains.
        assertEquals(InteractionResult.PASS, useFront(player, origin, HOLDER));
        assertEquals(1, nozzles(origin).size());
    }

    @Test
    void enabledTurningPumpDrawsFromTheHandlerBelowIntoItsTankExposedOnItsBottomFace() {
        FuelPumpBlockEntity source = pump(origin, 1000);
        FuelPumpBlockEntity pump = pump(origin.above(), 0);
        pump.setPumpEnabled(true);
        pump.setSpeed(64F);
        // One tick at speed 64 moves 250 from the lower pump's tank into this one, leaving 750
        // below.
        host.tick();
        assertEquals(250, pump.getFuelTank().getFluidAmount());
        assertEquals(750, source.getFuelTank().getFluidAmount());
        assertEquals(FuelPumpBlockEntity.FUEL_CAPACITY, pump.getFuelTank().getCapacity());
        // The tank is exposed only on the bottom face: DOWN yields the block entity's own handler,
        // while UP and the null side yield none.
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
        // Using the held nozzle on the port's front docks it. The holder is cleared, the hand
        // emptied, CONNECTED set, and the port stores the nozzle's UUID.
        assertEquals(InteractionResult.SUCCESS, useFace(player, port, Direction.NORTH));
        assertTrue(nozzle.isDocked());
        assertEquals(port, nozzle.getDockedPortPosition());
        assertNull(nozzle.getHolder());
        assertTrue(player.getMainHandItem().isEmpty());
        assertTrue(state(port).getValue(FuelPortBlock.CONNECTED));
        assertEquals(nozzle.getUUID(), ((FuelPortBlockEntity) level.getBlockEntity(port)).getConnectedNozzleUuid().get());

        // With a stick in hand the nozzle stays docked and a message explains why. An empty hand
        // takes it back and clears both CONNECTED and the port's stored nozzle.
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
        // The target is a second pump four blocks east. The port one block further east faces away
        // from it, so the target is the handler behind the port.
        FuelPumpBlockEntity pump = pump(origin, 1000);
        FuelPumpBlockEntity target = pump(origin.east(4), 0);
        BlockPos port = port(origin.east(5), Direction.EAST);
        ServerPlayer player = player(origin);
        takeNozzle(player, origin);
        useFace(player, port, Direction.EAST);
        pump.setPumpEnabled(true);
        pump.setSpeed(128F);
        // At speed 128 one tick sends 100 from the pump's tank to the target, and the pump records
        // that amount with TRANSFER_OK.
        host.tick();
        assertEquals(100, target.getFuelTank().getFluidAmount());
        assertEquals(900, pump.getFuelTank().getFluidAmount());
        assertEquals(100, pump.getLastTransferredAmount());
        assertEquals("TRANSFER_OK", pump.getLastTransferStatus());
    }

    @Test
    void reelPaysOutUpToFortyAndRetractingShortensTheHoseUntilTheNozzleIsStored() {
        FuelPumpBlockEntity pump = pump(origin, 0);
        ServerPlayer player = player(origin);
        FuelNozzleEntity nozzle = takeNozzle(player, origin);
        // At speed 256 paying out adds 4 in 20 ticks, from 30 to 34, or 0.2 a tick. Forty more
        // ticks would add 8, so the length stops at the MAX_HOSE_LENGTH of 40.
        pump.setSpeed(256F);
        pump.setAvailableHoseLength(30F);
        pump.setReelMode(ReelMode.PAY_OUT);
        host.tick(20);
        assertEquals(34F, pump.getAvailableHoseLength(), 0.01F);
        host.tick(40);
        assertEquals(FuelPumpBlockEntity.MAX_HOSE_LENGTH, pump.getAvailableHoseLength());

        // Thirty ticks of retract wind the hose back until the nozzle is stored. The entity is
        // removed, the item leaves the inventory and STORED_NOZZLE is set again.
        pump.setReelMode(ReelMode.RETRACT);
        host.tick(30);
        assertTrue(nozzle.isRemoved());
        assertFalse(pump.isHoseDeployed());
        assertTrue(state(origin).getValue(FuelPumpBlock.STORED_NOZZLE));
        assertFalse(player.getInventory().items.stream().anyMatch(stack -> stack.is(ModItems.FUEL_NOZZLE.get())));
    }

    @Test
    void hoseHoldsItsHolderWithinItsLengthAndADockedNozzleSnapsOffPastForty() {
        pump(origin, 0);
        ServerPlayer player = player(origin);
        FuelNozzleEntity nozzle = takeNozzle(player, origin);
        // The hose starts 0.65 above the pump's centre. Pulling the player 60 blocks north is held
        // back on the next tick to 40 from that point, within 0.06.
        Vec3 hoseStart = Vec3.atCenterOf(origin).add(0, 0.65, 0);
        player.teleportTo(origin.getX() + 0.5, origin.getY(), origin.getZ() - 60.0);
        host.tick();
        assertEquals(40.0, player.position().distanceTo(hoseStart), 0.06);

        // A port 45 blocks north lies past the 40 limit, so one tick undocks the nozzle. It
        // becomes a visible entity with gravity, and the port clears CONNECTED.
        BlockPos port = port(origin.north(45), Direction.NORTH);
        player.teleportTo(port.getX() + 0.5, port.getY(), port.getZ() - 1.5);
        useFace(player, port, Direction.NORTH);
        assertTrue(nozzle.isDocked());
        host.tick();
        assertFalse(nozzle.isDocked());
        assertFalse(state(port).getValue(FuelPortBlock.CONNECTED));
        assertFalse(nozzle.isInvisible());
        assertFalse(nozzle.isNoGravity());
    }

    @Test
    void nozzleIsDroppedAndPickedUpAndBreakingThePumpRemovesItsNozzleAndItem() {
        floor(origin, 4);
        pump(origin, 0);
        ServerPlayer player = player(origin);
        FuelNozzleEntity nozzle = takeNozzle(player, origin);
        // onDroppedByPlayer returns false and empties the hand, leaving the nozzle entity free,
        // unheld and visible. Forty ticks let it land on the floor at origin height.
        assertFalse(player.getMainHandItem().onDroppedByPlayer(player));
        assertTrue(player.getMainHandItem().isEmpty());
        assertNull(nozzle.getHolder());
        assertFalse(nozzle.isInvisible());
        host.tick(40);
        assertTrue(nozzle.onGround());
        assertEquals(origin.getY(), nozzle.getY(), 1.0E-6);

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        // Interacting with the lying nozzle picks it up even with a stick in hand, and the stick
        // goes to the inventory.
        assertEquals(InteractionResult.SUCCESS, player.interactOn(nozzle, InteractionHand.MAIN_HAND));
        assertSame(player, nozzle.getHolder());
        assertTrue(player.getMainHandItem().is(ModItems.FUEL_NOZZLE.get()));
        assertTrue(player.getInventory().items.stream().anyMatch(stack -> stack.is(Items.STICK)));
        assertEquals("You picked up the fuel nozzle.", lastMessage(player));

        // Breaking the pump removes its nozzle entity and takes the nozzle item from the holder's
        // hand.
        level.destroyBlock(origin, true);
        assertTrue(nozzle.isRemoved());
        assertTrue(player.getMainHandItem().isEmpty());
    }

    @Test
    void hoseAndNozzleRenderThroughTheNozzleRenderer() {
        floor(origin, 4);
        pump(origin, 0);
        ServerPlayer player = player(origin);
        FuelNozzleEntity nozzle = takeNozzle(player, origin);
        // Dropping the nozzle first makes the item check below expect the GROUND display context.
        player.getMainHandItem().onDroppedByPlayer(player);
        host.tick(10);
        EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
        assertInstanceOf(FuelNozzleRenderer.class, dispatcher.getRenderer(nozzle));
        MultiBufferSource.BufferSource buffers = MultiBufferSource.immediate(new ByteBufferBuilder(256));
        // Full light 0xF000F0 is passed in and must reach the hose vertices unchanged.
        dispatcher.render(nozzle, 0, 0, 0, 0F, 1F, new PoseStack(), buffers, 0xF000F0);
        List<BufferBuilder.Vertex> hose = ((BufferBuilder) buffers.getBuffer(RenderType.entityCutoutNoCull(
                ResourceLocation.fromNamespaceAndPath("fuelpump", "textures/entity/flexible/fuel_hose.png")))).vertices();
        // 8-sided tube: 32 vertices per segment between nodes (8 nodes at least) and 32 per end cap.
        assertEquals(0, hose.size() % 32);
        // Seven segments plus two caps give 7 times 32 plus 2 times 32, which is 288 vertices at
        // least.
        assertTrue(hose.size() >= 7 * 32 + 2 * 32, "vertices: " + hose.size());
        // The first hose vertex carries the hose colour as opaque ARGB.
        assertEquals(0xFF2B2D2A, hose.get(0).color);
        assertEquals(0xF000F0, hose.get(0).light);
        ItemRenderer.Rendered item = Minecraft.getInstance().getItemRenderer().rendered().get(0);
        assertTrue(item.stack().is(ModItems.FUEL_NOZZLE.get()));
        assertEquals(ItemDisplayContext.GROUND, item.displayContext());
    }

    @Test
    void sableCompatAnswersPositionsUnchangedWhenSableIsAbsent() {
        Vec3 stored = new Vec3(1.5, 64.2, -3.0);
        // With the compat unavailable, positions and normals come back as the same instances, no
        // block is inside a sub-level, and no id is returned.
        assertFalse(SableSubLevelCompat.isAvailable());
        assertSame(stored, SableSubLevelCompat.toWorldPosition(level, stored));
        assertSame(stored, SableSubLevelCompat.toWorldNormal(level, origin, stored));
        assertFalse(SableSubLevelCompat.isInsideSubLevel(level, origin));
        assertTrue(SableSubLevelCompat.getSubLevelId(level, origin).isEmpty());
    }
}
