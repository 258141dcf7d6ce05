/*
 * Removes two fire blocks from a cube around a point, replacing each match with the default state
 * of Blocks.f_50016_, and does so only on the server side of the level.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Extinguishes Devil Flames and Devil Grass Fire in the blocks around the given position.
 */
public class DevilFlameExtinguishProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Returns early on the client side, so only the server changes blocks.
		if (world.m_5776_())
			return;
		// Offsets run from -3 to +2 on each axis, so 6 x 6 x 6 = 216 cells are checked.
		for (int i = -3; i <= 2; i++) {
			for (int j = -3; j <= 2; j++) {
				for (int k = -3; k <= 2; k++) {
					BlockPos pos = BlockPos.m_274561_(x + i, y + j, z + k);
					BlockState state = world.m_8055_(pos);
					if (state.m_60713_(BurntAdditionsBlocks.DEVIL_FLAMES) || state.m_60713_(BurntAdditionsBlocks.DEVIL_GRASS_FIRE))
						world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
	}
}
