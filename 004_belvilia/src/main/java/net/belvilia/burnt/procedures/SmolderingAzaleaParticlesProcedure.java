/*
 * On the client, with flames enabled, reuses the leaves flame particles for this block, shifted
 * half a block up.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class SmolderingAzaleaParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() && BurntBasicConfigConfiguration.FLAMES.get()) {
			LeavesFlameParticlesProcedure.execute(world, x, y + 0.5, z);
		}
	}
}
