/*
 * Turns the block at y + 1 into one of two BurntAdditions blocks when the block at y - 1 is
 * Blocks.f_50450_ and all four horizontal neighbours of the upper block pass m_60815_. An upper
 * Blocks.f_49990_ becomes GEYSER_WATER, while an upper Blocks.f_49991_ or LIQUID_MAGMA becomes
 * ERUPTION_BLOCK. Any other upper block is left unchanged.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.belvilia.burnt.init.BurntModBlocks;

public class SulphurSpawnStructureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Both branches share the y - 1 test and the neighbour tests and differ only in the block
		// required at y + 1, so the first match wins and at most one placement happens per call.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50450_ && (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_49990_ && (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z))).m_60815_()
				&& (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))).m_60815_() && (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))).m_60815_() && (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))).m_60815_()) {
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), BurntAdditionsBlocks.GEYSER_WATER.m_49966_(), 3);
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50450_
				&& ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_49991_ || (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == BurntAdditionsBlocks.LIQUID_MAGMA)
				&& (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z))).m_60815_() && (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))).m_60815_() && (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))).m_60815_()
				&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))).m_60815_()) {
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), BurntAdditionsBlocks.ERUPTION_BLOCK.m_49966_(), 3);
		}
	}
}
