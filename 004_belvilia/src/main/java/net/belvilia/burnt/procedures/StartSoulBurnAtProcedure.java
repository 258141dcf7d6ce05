/*
 * Converts the double coordinates to a block position and hands it to SoulBurnBabyProcedure, but
 * only when the world is a ServerLevel; any other LevelAccessor is ignored without effect.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burntadditions.procedures.SoulBurnBabyProcedure;

public class StartSoulBurnAtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel level)
			SoulBurnBabyProcedure.execute(level, BlockPos.containing(x, y, z));
	}
}
