/*
 * Spawns a volcano plume by calling SpawnSignalPlumeXYZProcedure with its boolean flag set to
 * true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

public class SpawnVolcanoPlumeXYZProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		SpawnSignalPlumeXYZProcedure.execute(world, x, y, z, true);
	}
}
