/*
 * When world.method_8608() is true, the FLAMES config is on and the state has a true boolean hot
 * property, scatters class_2398.field_11240 particles at the block's base height. One time in ten
 * it also adds a rising FLAMES particle.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class FenceFlameParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double particleRadius = 0;
		double particleAmount = 0;
		if (world.method_8608()) {
			if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp3 && blockstate.method_11654(_getbp3) == true) && BurntBasicConfigConfiguration.FLAMES.get()) {
				// A double between 1 and 2 is cast to int, so any draw below 2 yields exactly one
				// particle.
				particleAmount = class_3532.method_15366(world.method_8409(), 1, 2);
				// Radius 1 times an offset in -0.5 to 0.5 spreads particles from x to x+1 and z to
				// z+1, the block's full width, while y gets no offset.
				particleRadius = 1;
				for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
					world.method_8406(class_2398.field_11240, x + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), y, z + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), 0, 0, 0);
				}
				// A Math.random() value at or below 0.1 adds the FLAMES particle on about one call
				// in ten, with upward velocity between 0 and 0.1.
				if (Math.random() <= 0.1) {
					world.method_8406(BurntModParticleTypes.FLAMES, x + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), y, z + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), 0, class_3532.method_15366(world.method_8409(), 0, 0.1), 0);
				}
			}
		}
	}
}
