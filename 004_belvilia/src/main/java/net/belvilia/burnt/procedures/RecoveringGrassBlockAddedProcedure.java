/*
 * Runs when a recovering grass block is placed and, if the space above is air or burnt tall grass,
 * may plant moss carpet or short grass there.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.init.BurntModBlocks;

public class RecoveringGrassBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() == Blocks.AIR || world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() == BurntModBlocks.TALL_GRASS_BURNT) {
			if (Math.random() <= 0.01) {
				{
					BlockPos _bp = BlockPos.containing(x, y + 1, z);
					BlockState _nbs = Blocks.MOSS_CARPET.defaultBlockState();
					world.setBlock(_bp, _nbs, 3);
				}
			} else if (Math.random() <= 0.05) {
				{
					BlockPos _bp = BlockPos.containing(x, y + 1, z);
					BlockState _nbs = Blocks.SHORT_GRASS.defaultBlockState();
					world.setBlock(_bp, _nbs, 3);
				}
			}
		}
	}
}
