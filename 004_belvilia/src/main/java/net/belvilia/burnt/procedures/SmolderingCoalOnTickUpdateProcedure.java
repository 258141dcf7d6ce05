package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

/**
 * Server-side only; on average the plume spawns once every four ticks.
 */
public class SmolderingCoalOnTickUpdateProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {

		// Prevent client-side execution
		if (!world.method_8608()) {

			// 25% chance at each tick
			if (Math.random() <= 0.25) {

				// Spawn signal plume
				SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);

			}
		}
	}
}
