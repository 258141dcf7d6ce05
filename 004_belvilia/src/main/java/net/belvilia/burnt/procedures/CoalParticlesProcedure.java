/*
 * Client side only: shows wood particles. When SMOKE is enabled it also shows light smoke one
 * block above the given position.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class CoalParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			WoodParticlesProcedure.execute(world, x, y, z);
			if (BurntBasicConfigConfiguration.SMOKE.get()) {
				LightSmokeParticlesProcedure.execute(world, x, y + 1, z);
			}
		}
	}
}
