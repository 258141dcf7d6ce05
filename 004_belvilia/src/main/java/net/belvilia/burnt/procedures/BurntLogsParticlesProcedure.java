/*
 * Spawns ash particles at the position, only on the client and only when the ASH option is
 * enabled.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class BurntLogsParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() && BurntBasicConfigConfiguration.ASH.get()) {
			AshParticlesProcedure.execute(world, x, y, z);
		}
	}
}
