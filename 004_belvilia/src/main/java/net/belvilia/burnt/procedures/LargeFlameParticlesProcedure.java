/*
 * Spawns a flame particle near a block on the client, on some calls only, gated by a config flag
 * and a 30% roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class LargeFlameParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particle_range = 0;
		double particle_count = 0;
		if (world.method_8608()) {
			// The config flag is checked first. Math.random() gives values in [0, 1), so <= 0.3
			// passes on about 30% of calls.
			if (BurntBasicConfigConfiguration.FLAMES.get() == true && Math.random() <= 0.3) {
				particle_count = 1;
				particle_range = 0.6;
				for (int index0 = 0; index0 < (int) particle_count; index0++) {
					// Each position offset is random in [-0.6, 0.6] around the point x + 0.5, y +
					// 0.6, z + 0.5. The x and z speed ranges are 0 to 0, so only the upward speed
					// varies, from 0 to 0.2.
					world.method_8406(BurntModParticleTypes.FLAMES,
							x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particle_range, y + 0.6 + class_3532.method_15366(world.method_8409(), -1, 1) * particle_range,
							z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particle_range, class_3532.method_15366(world.method_8409(), 0, 0), class_3532.method_15366(world.method_8409(), 0, 0.2),
							class_3532.method_15366(world.method_8409(), 0, 0));
				}
			}
		}
	}
}
