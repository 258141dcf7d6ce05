/*
 * On the client, with flames enabled, spawns a single FLAMES particle around a log on about three
 * calls in ten. The particle drifts upward only.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class LogFireParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		if ((world.method_8608()) && (BurntBasicConfigConfiguration.FLAMES.get() == true)) {
			if (Math.random() <= 0.3) {
				particleAmount = 1;
				particleRadius = 0.6;
				for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
					// Horizontal offset is -1.2 to 1.2 times 0.6, so up to ±0.72, and the vertical
					// offset is 0.6 ± 0.6 from the block base. Sideways speeds come from a 0-to-0
					// range and are always 0, while upward speed is 0 to 0.1.
					world.method_8406(BurntModParticleTypes.FLAMES, x + 0.5 + class_3532.method_15366(world.method_8409(), -1.2, 1.2) * particleRadius,
							y + 0.6 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -1.2, 1.2) * particleRadius, class_3532.method_15366(world.method_8409(), 0, 0),
							class_3532.method_15366(world.method_8409(), 0, 0.1), class_3532.method_15366(world.method_8409(), 0, 0));
				}
			}
		}
	}
}
