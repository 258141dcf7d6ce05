/*
 * Turns burning soul blocks near a point back into their calm forms. A triple loop visits every
 * position in a six-by-six-by-six box. Each block is matched against the smoldering and fire block
 * classes, and any match is overwritten with a replacement state.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.belvilia.burntadditions.block.SmolderingSoulLogBlock;
import net.belvilia.burntadditions.block.SmolderingSoulPlanksBlock;
import net.belvilia.burntadditions.block.SmolderingSoulWartBlock;
import net.belvilia.burntadditions.block.SoulFireBlock;
import net.belvilia.burntadditions.block.SoulFlamesGroundBlock;
import net.belvilia.burntadditions.block.SoulLeavesBlock;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Scans the cube -3..+2 around the given position; every smoldering soul
 * block becomes its extinguished form and soul fire is removed.
 */
public class SoulExtinguishProcedure {
	/**
	 * Does nothing when world.m_5776_() is true, so conversions happen only on the other side.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_()) return;
		// Each offset runs from -3 to 2, six values per axis and 216 positions in all. The box is
		// not centred: for x = 10 it covers 7 through 12.
		for (int dx = -3; dx <= 2; dx++) {
			for (int dy = -3; dy <= 2; dy++) {
				for (int dz = -3; dz <= 2; dz++) {
					// The offset is added to the double coordinates before the position is built,
					// so fractional input coordinates carry into the rounding of each cell.
					BlockPos p = BlockPos.m_274561_(x + dx, y + dy, z + dz);
					BlockState s = world.m_8055_(p);
					Block b = s.m_60734_();
					// A result that stays null means the block matched no class and is left
					// untouched.
					BlockState result = null;
					if (b instanceof SmolderingSoulLogBlock) {
						result = BurntAdditionsBlocks.SOUL_TEMPERED_LOG.m_49966_();
						// The tempered log starts from its default state. It copies f_61365_ only
						// when the smoldering state has that property, so the value carries over
						// instead of resetting.
						if (s.m_61138_(BlockStateProperties.f_61365_))
							result = result.m_61124_(BlockStateProperties.f_61365_, s.m_61143_(BlockStateProperties.f_61365_));
					} else if (b instanceof SmolderingSoulPlanksBlock) {
						result = BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS.m_49966_();
					} else if (b instanceof SmolderingSoulWartBlock) {
						result = BurntAdditionsBlocks.SOUL_WART.m_49966_();
					} else if (b instanceof SoulLeavesBlock) {
						result = BurntAdditionsBlocks.BURNT_SOUL_LEAVES.m_49966_();
					} else if (b instanceof SoulFireBlock || b instanceof SoulFlamesGroundBlock) {
						// Both soul fire classes are cleared by writing the default state of
						// Blocks.f_50016_.
						result = Blocks.f_50016_.m_49966_();
					}
					if (result != null) {
						world.m_7731_(p, result, 3);
					}
				}
			}
		}
	}
}
