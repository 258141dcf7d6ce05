/*
 * When a spark entity first spawns, the server runs ArrowBurnProcedure on the spark's position and
 * on each of its six face neighbours, then discards the spark. A null entity returns before any
 * burn attempt.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;

public class SparkOnInitialEntitySpawnProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		double bx = 0;
		double by = 0;
		double bz = 0;
		boolean done = false;
		if (!world.method_8608()) {
			ArrowBurnProcedure.execute(world, x, y, z);
			// Also try the six neighbouring positions around the spark.
			ArrowBurnProcedure.execute(world, x + 1, y, z);
			ArrowBurnProcedure.execute(world, x - 1, y, z);
			ArrowBurnProcedure.execute(world, x, y, z + 1);
			ArrowBurnProcedure.execute(world, x, y, z - 1);
			ArrowBurnProcedure.execute(world, x, y + 1, z);
			ArrowBurnProcedure.execute(world, x, y - 1, z);
			// Discarding comes after all seven ArrowBurnProcedure calls, so every burn attempt
			// runs before the spark is removed. This check uses the entity's own world rather than
			// the world argument.
			if (!entity.method_37908().method_8608()) {
				entity.method_31472();
			}
		}
	}
}
