package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;

public class StartSoulBurnAtProcedure {
	/**
	 * Forwards unchanged to SoulBurnBabyProcedure so callers have one entry point for starting a
	 * soul burn at a position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		SoulBurnBabyProcedure.execute(world, x, y, z);
	}
}
