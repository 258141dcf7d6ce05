/*
 * On the client, draws light smoke for burning tall grass by calling LightSmokeParticlesProcedure
 * one block higher (y + 1).
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

public class TallGrassFireParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			LightSmokeParticlesProcedure.execute(world, x, y + 1, z);
		}
	}
}
