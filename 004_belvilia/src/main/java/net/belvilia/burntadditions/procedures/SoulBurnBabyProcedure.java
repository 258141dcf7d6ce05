/*
 * Passes a server-side block position straight to the shared soul conversion routine, adding no
 * checks.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.belvilia.burntadditions.util.SoulConversionUtil;

public class SoulBurnBabyProcedure {
	public static void execute(ServerLevel world, BlockPos pos) {
		SoulConversionUtil.convert(world, pos);
	}
}
