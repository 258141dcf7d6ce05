/*
 * Floors the given coordinates to a block and checks its four horizontal neighbours; each
 * neighbour tagged as a wooden trapdoor goes to TrapdoorStartProcedure at its integer position,
 * while blocks above and below are never checked.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.util.BurntTags;

/**
 * Starts the burn of each wooden trapdoor beside the given position.
 */
public class TrapdoorCatchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// BlockPos.containing floors each coordinate, so (2.7, 64.0, -0.5) becomes (2, 64, -1).
		BlockPos center = BlockPos.containing(x, y, z);
		for (Direction side : Direction.Plane.HORIZONTAL) {
			BlockPos pos = center.relative(side);
			if (world.getBlockState(pos).is(BurntTags.BLOCK_MC_WOODEN_TRAPDOORS)) {
				TrapdoorStartProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
			}
		}
	}
}
