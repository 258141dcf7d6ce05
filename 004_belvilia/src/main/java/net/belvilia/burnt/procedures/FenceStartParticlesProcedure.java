/*
 * Forwards to FenceFlameParticlesProcedure only when world.method_8608() is true and FLAMES is on.
 * The callee checks both conditions again, along with the hot property.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2680;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class FenceStartParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608() && BurntBasicConfigConfiguration.FLAMES.get()) {
			FenceFlameParticlesProcedure.execute(world, x, y, z, blockstate);
		}
	}
}
