/*
 * Discards the spark entity as soon as its tick runs on the server; calls on the client leave it
 * alone.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;

public class SparkOnEntityTickUpdateProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if (!entity.method_37908().method_8608()) {
			entity.method_31472();
		}
	}
}
