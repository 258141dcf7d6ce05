/*
 * Runs per call at a position. It may call WillitburnProcedure, then turns this position or the
 * one below into FRAGILE_MAGMA when it touches either of two tested block types. A match below
 * converts that block, while a match above or on any of the four sides converts this position.
 * Both can happen in one call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.belvilia.burnt.init.BurntModBlocks;

public class LiquidMagmaOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Math.random() <= 0.005 passes about once in 200 calls, and WillitburnProcedure runs only
		// when the state test on this position also holds.
		if (world.m_6425_(BlockPos.m_274561_(x, y, z)).m_76188_().m_60819_().m_76170_() == true && Math.random() <= 0.005) {
			WillitburnProcedure.execute(world, x, y, z);
		}
		if (world.m_6425_(BlockPos.m_274561_(x, y - 1, z)).m_76188_().m_60734_() == Blocks.f_49990_) {
			world.m_7731_(BlockPos.m_274561_(x, y - 1, z), BurntModBlocks.FRAGILE_MAGMA.m_49966_(), 3);
		}
		if (world.m_6425_(BlockPos.m_274561_(x, y + 1, z)).m_76188_().m_60734_() == Blocks.f_49990_
				|| world.m_6425_(BlockPos.m_274561_(x + 1, y, z)).m_76188_().m_60734_() == Blocks.f_49990_
				|| world.m_6425_(BlockPos.m_274561_(x - 1, y, z)).m_76188_().m_60734_() == Blocks.f_49990_
				|| world.m_6425_(BlockPos.m_274561_(x, y, z - 1)).m_76188_().m_60734_() == Blocks.f_49990_
				|| world.m_6425_(BlockPos.m_274561_(x, y, z + 1)).m_76188_().m_60734_() == Blocks.f_49990_) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), BurntModBlocks.FRAGILE_MAGMA.m_49966_(), 3);
		}
		if (world.m_6425_(BlockPos.m_274561_(x, y - 1, z)).m_76188_().m_60734_() == Blocks.f_49991_) {
			world.m_7731_(BlockPos.m_274561_(x, y - 1, z), BurntModBlocks.FRAGILE_MAGMA.m_49966_(), 3);
		}
		// The second pass repeats the checks for the other block type. If the position already
		// became FRAGILE_MAGMA above, setting it again leaves it unchanged.
		if (world.m_6425_(BlockPos.m_274561_(x, y + 1, z)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x + 1, y, z)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x - 1, y, z)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x, y, z - 1)).m_76188_().m_60734_() == Blocks.f_49991_
				|| world.m_6425_(BlockPos.m_274561_(x, y, z + 1)).m_76188_().m_60734_() == Blocks.f_49991_) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), BurntModBlocks.FRAGILE_MAGMA.m_49966_(), 3);
		}
	}
}
