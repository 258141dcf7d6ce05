/*
 * Forwards to AshParticlesProcedure when method_8608() and ASH are both true. That procedure
 * checks both again and applies its own 10% roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class BrokenBurntLogsParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() && BurntBasicConfigConfiguration.ASH.get()) {
			AshParticlesProcedure.execute(world, x, y, z);
		}
	}
}
