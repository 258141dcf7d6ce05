/*
 * Spawns FOG particles on the client above a block whose upper neighbour is in BLOCK_AIR, when the
 * SMOKE config is on. With WIND on, the count grows with the stored wind speed and the particles
 * drift along the wind angles scaled by ParticleWindMultiplyerProcedure. Without it, at most one
 * particle drifts at random.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntTags;

public class FogGrassParticlesProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRotation = 0;
		double particleDistance = 0;
		double windX = 0;
		double windDirection = 0;
		double windZ = 0;
		if (world.method_8608()) {
			if (BurntBasicConfigConfiguration.SMOKE.get() == true && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
				if (BurntBasicConfigConfiguration.WIND.get() == true) {
					windX = WindAngleXProcedure.execute(world);
					windZ = WindAngleZProcedure.execute(world);
					windDirection = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
					// The count is min(random in [0, 1) + windSpeed / 10, 2), truncated to an int:
					// windSpeed 15 with a roll of 0.7 gives 2.2, capped at 2 particles, while
					// windSpeed 5 with a roll of 0.3 gives 0.8 and no particle.
					particleRotation = Math.min(class_3532.method_15366(world.method_8409(), 0, 1) + BurntModVariables.MapVariables.get(world).windSpeed / 10, 2);
					particleDistance = 0.6;
					for (int index0 = 0; index0 < (int) particleRotation; index0++) {
						world.method_8406(BurntModParticleTypes.FOG,
								x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleDistance,
								y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleDistance,
								z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleDistance, windX / 10 * windDirection, 0, windZ / 10 * windDirection);
					}
				} else {
					// A random value in [0, 2) truncates to 0 or 1 particle; offsets of up to 0.6
					// × 0.6 = 0.36 keep it near the block centre.
					particleRotation = class_3532.method_15366(world.method_8409(), 0, 2);
					particleDistance = 0.6;
					for (int index1 = 0; index1 < (int) particleRotation; index1++) {
						world.method_8406(BurntModParticleTypes.FOG,
								x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleDistance,
								y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleDistance,
								z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleDistance, class_3532.method_15366(world.method_8409(), -0.2, 0.2), 0, class_3532.method_15366(world.method_8409(), -0.2, 0.2));
					}
				}
			}
		}
	}
}
