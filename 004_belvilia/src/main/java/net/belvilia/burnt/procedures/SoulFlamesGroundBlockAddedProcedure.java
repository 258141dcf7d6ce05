/*
 * On a ServerLevel, hands the BlockPos.containing position for (x, y, z) to
 * SoulBurnBabyProcedure.execute; any other accessor does nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burntadditions.procedures.SoulBurnBabyProcedure;

public class SoulFlamesGroundBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel level)
			SoulBurnBabyProcedure.execute(level, BlockPos.containing(x, y, z));
	}
}
