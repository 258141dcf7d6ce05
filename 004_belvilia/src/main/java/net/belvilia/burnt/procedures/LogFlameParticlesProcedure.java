/*
 * Uses the same chance, spread and motion as LogFireParticlesProcedure, but with a class_2398
 * particle type and three particles per successful roll. Runs only on the client with flames
 * enabled.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class LogFlameParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		if ((world.method_8608()) && (BurntBasicConfigConfiguration.FLAMES.get() == true)) {
			if (Math.random() <= 0.3) {
				particleAmount = 3;
				particleRadius = 0.6;
				// All three particles depend on a single 0.3 roll, so each call emits either none
				// or three.
				for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
					world.method_8406(class_2398.field_11240, x + 0.5 + class_3532.method_15366(world.method_8409(), -1.2, 1.2) * particleRadius,
							y + 0.6 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -1.2, 1.2) * particleRadius, class_3532.method_15366(world.method_8409(), 0, 0),
							class_3532.method_15366(world.method_8409(), 0, 0.1), class_3532.method_15366(world.method_8409(), 0, 0));
				}
			}
		}
	}
}
