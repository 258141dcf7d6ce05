/*
 * Client-side only: when the FLAMES option is on, shows grass flame particles half a block above
 * the given position.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class BurntGrassParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() && BurntBasicConfigConfiguration.FLAMES.get()) {
			GrassFlameParticlesProcedure.execute(world, x, y + 0.5, z);
		}
	}
}
