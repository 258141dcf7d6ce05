/*
 * Delegates to LogFlameParticlesProcedure behind the same client and flames checks, which the
 * delegate repeats itself.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class LogStarterParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if ((world.method_8608()) && (BurntBasicConfigConfiguration.FLAMES.get() == true)) {
			LogFlameParticlesProcedure.execute(world, x, y, z);
		}
	}
}
