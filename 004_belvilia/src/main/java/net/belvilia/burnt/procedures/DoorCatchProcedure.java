/*
 * Visits north, east, south and west of the floored position, reads each neighbour's state once
 * and hands matching door positions to DoorStartProcedure; it changes no blocks itself.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burnt.util.BurntTags;

/**
 * Starts the burn of each wooden door whose lower half stands beside the given position.
 */
public class DoorCatchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos center = BlockPos.containing(x, y, z);
		for (Direction side : Direction.Plane.HORIZONTAL) {
			BlockPos pos = center.relative(side);
			BlockState state = world.getBlockState(pos);
			// The half property is found by name; a block without one gives null, which fails the
			// instanceof test below.
			Property<?> half = state.getBlock().getStateDefinition().getProperty("half");
			// Only the lower half passes, so a door whose upper half alone is beside the position
			// is skipped.
			if (state.is(BurntTags.BLOCK_MC_WOODEN_DOORS) && half instanceof EnumProperty<?> halfProperty && state.getValue(halfProperty).toString().equals("lower")) {
				DoorStartProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
			}
		}
	}
}
