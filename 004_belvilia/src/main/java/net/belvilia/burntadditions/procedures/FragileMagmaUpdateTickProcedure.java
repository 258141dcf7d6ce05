/*
 * Each call rolls 3% to show breaking particles above the fragile magma block, then a further 40%
 * (1.2% overall) to convert it. It becomes lava if lava touches any of its four sides or its
 * bottom, and a vanilla magma block otherwise.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

public class FragileMagmaUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		if (!(world.getRandom().nextDouble() <= 0.03))
			return;
		world.levelEvent(2001, pos.above(), Block.getId(BurntAdditionsBlocks.FRAGILE_MAGMA.defaultBlockState()));
		if (!(world.getRandom().nextDouble() <= 0.4))
			return;
		boolean lavaAdjacent = isRealLava(world, pos.relative(Direction.EAST)) || isRealLava(world, pos.relative(Direction.WEST)) || isRealLava(world, pos.relative(Direction.SOUTH)) || isRealLava(world, pos.relative(Direction.NORTH))
				|| isRealLava(world, pos.below());
		if (lavaAdjacent)
			world.setBlock(pos, Blocks.LAVA.defaultBlockState(), 3);
		else
			world.setBlock(pos, Blocks.MAGMA_BLOCK.defaultBlockState(), 3);
	}

	/**
	 * Still and flowing lava both count, so spreading lava also leads to the lava outcome.
	 */
	private static boolean isRealLava(LevelAccessor world, BlockPos pos) {
		Fluid f = world.getFluidState(pos).getType();
		return f == Fluids.LAVA || f == Fluids.FLOWING_LAVA;
	}
}
