/*
 * On the client side, spawns ten soot particles scattered around the centre of the given block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class SootParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		if (world.method_8608()) {
			particleAmount = 10;
			particleRadius = 1;
			// The fixed count of 10 is truncated to int for the loop.
			for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
				// Each axis is offset from the block centre (x + 0.5 and so on) by up to ±1, since
				// the radius is 1. Vertical drift ranges from -0.05 to 0.01, so most particles
				// sink slowly.
				world.method_8406(BurntModParticleTypes.SOOT_PARTICLE,
						x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						class_3532.method_15366(world.method_8409(), -0.01, 0.01),
						class_3532.method_15366(world.method_8409(), -0.05, 0.01),
						class_3532.method_15366(world.method_8409(), -0.01, 0.01));
			}
		}
	}
}
