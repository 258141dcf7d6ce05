/*
 * When world.method_8608() is true and FLAMES is on, scatters class_2398.field_11240 particles
 * half a block above y. A quarter of the time it also adds one rising FLAMES particle three
 * quarters of a block up. All particles stay within the block's horizontal footprint.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class GrassFlameParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		if (world.method_8608() && BurntBasicConfigConfiguration.FLAMES.get()) {
			// A draw between 1 and 6 is truncated to int, so a draw of 4.8 gives 4 particles, and
			// most calls give 1 to 5.
			particleAmount = class_3532.method_15366(world.method_8409(), 1, 6);
			particleRadius = 1;
			for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
				world.method_8406(class_2398.field_11240, x + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), y + (0.5), z + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), 0, 0, 0);
			}
			// A Math.random() value at or below 0.25 adds the FLAMES particle on about a quarter
			// of calls, with upward velocity between 0 and 0.1.
			if (Math.random() <= 0.25) {
				world.method_8406(BurntModParticleTypes.FLAMES, x + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), y + (0.75), z + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), 0, class_3532.method_15366(world.method_8409(), 0, 0.1), 0);
			}
		}
	}
}
