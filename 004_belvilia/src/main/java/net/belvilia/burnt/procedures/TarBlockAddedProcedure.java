/*
 * Runs WillitburnProcedure at the same coordinates later by passing it to BurntMod.queueServerWork
 * with a delay argument of 20; the lambda captures the world and coordinates.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.BurntMod;

public class TarBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BurntMod.queueServerWork(20, () -> {
			WillitburnProcedure.execute(world, x, y, z);
		});
	}
}
