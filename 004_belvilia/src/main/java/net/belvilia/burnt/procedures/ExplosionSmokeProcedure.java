/*
 * When the SMOKE config flag is on, spawns a burst of FLAME_SMOKE particles at the block's centre,
 * each with a random upward speed between 0.02 and 0.1.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class ExplosionSmokeProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		if (BurntBasicConfigConfiguration.SMOKE.get()) {
			// A double between 10 and 20 is drawn and the loop casts it to int, so a draw of 14.7
			// gives 14 particles.
			particleAmount = class_3532.method_15366(world.method_8409(), 10, 20);
			// With radius 0, every random offset below is multiplied away, so all particles start
			// exactly at x+0.5, y+0.5, z+0.5.
			particleRadius = 0;
			for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
				world.method_8406(BurntModParticleTypes.FLAME_SMOKE, x + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), y + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), z + (0.5) + (class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleRadius), 0, class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);
			}
		}
	}
}
