/*
 * Randomly resolves a blast-hit leaves block on the server. The block either becomes burnt leaves
 * and then goes through WillitburnProcedure, or becomes burnt leaves alone, or is removed without
 * drops.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BlastLeavesTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.isClientSide()) {
			// The branches use two separate random draws. 10% of calls take this branch; 30% of
			// the other 90% take the next one, about 27% overall, which leaves about 63% for
			// removal.
			if (Math.random() <= (double) 0.1) {
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = BurntModBlocks.BURNT_LEAVES.defaultBlockState();
					BlockState _bso = world.getBlockState(_bp);
					// Matching properties are kept from the current block, but waterlogging is
					// then forced off.
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					if (_bs.hasProperty(BlockStateProperties.WATERLOGGED))
						_bs = _bs.setValue(BlockStateProperties.WATERLOGGED, false);
					world.setBlock(_bp, _bs, 3);
				}
				WillitburnProcedure.execute(world, x, y, z);
			} else if (Math.random() <= (double) 0.3) {
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = BurntModBlocks.BURNT_LEAVES.defaultBlockState();
					BlockState _bso = world.getBlockState(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					if (_bs.hasProperty(BlockStateProperties.WATERLOGGED))
						_bs = _bs.setValue(BlockStateProperties.WATERLOGGED, false);
					world.setBlock(_bp, _bs, 3);
				}
			} else {
				// Passing false means the block drops no items.
				world.destroyBlock(BlockPos.containing(x, y, z), false);
			}
		}
	}
}
