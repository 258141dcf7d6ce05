package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * Placing this block starts the same spread logic as SoulBurnBabyProcedure at the same position.
 */
public class SoulFlamesGroundBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		SoulBurnBabyProcedure.execute(world, x, y, z);
	}
}
