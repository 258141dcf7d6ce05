package uk.co.solbelix.fuelpump;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

import uk.co.solbelix.fuelpump.block.FuelPortBlock;
import uk.co.solbelix.fuelpump.block.FuelPumpBlock;
import uk.co.solbelix.fuelpump.blockentity.FuelPortBlockEntity;
import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;
import uk.co.solbelix.fuelpump.entity.FuelNozzleEntity;
import uk.co.solbelix.fuelpump.registry.ModItems;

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
}
