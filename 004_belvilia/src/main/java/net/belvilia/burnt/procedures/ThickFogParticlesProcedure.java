/*
 * Emits thick fog particles on the client when SMOKE is on and the block above is air. With WIND
 * on, the fog drifts along the wind direction scaled by ParticleWindMultiplyerProcedure, and the
 * count grows with windSpeed up to a cap of 2. Without wind, 0 to 2 particles drift in a random
 * horizontal direction.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntTags;

public class ThickFogParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleAmount = 0;
		double particleRadius = 0;
		double xSpeed = 0;
		double multiplyer = 0;
		double zSpeed = 0;
		if (world.method_8608() && BurntBasicConfigConfiguration.SMOKE.get() && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
			if (BurntBasicConfigConfiguration.WIND.get()) {
				xSpeed = WindAngleXProcedure.execute(world);
				zSpeed = WindAngleZProcedure.execute(world);
				multiplyer = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
				// Worked example: a base of 0.4 with windSpeed 30 gives 0.4 + 3 = 3.4, capped to
				// 2, so two particles spawn. With windSpeed 0, the same base truncates to zero
				// particles.
				particleAmount = Math.min(class_3532.method_15366(world.method_8409(), 0, 1) + BurntModVariables.MapVariables.get(world).windSpeed / 10, 2);
				particleRadius = 0.6;
				for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
					// Horizontal speed is the wind component divided by 10 and then scaled by the
					// multiplier; vertical speed is 0.
					world.method_8406(BurntModParticleTypes.THICK_FOG, x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, xSpeed / 10 * multiplyer, 0,
							zSpeed / 10 * multiplyer);
				}
			} else {
				// The count is uniform in [0, 2) and truncated by the loop, so about half of these
				// calls spawn nothing and the rest spawn one.
				particleAmount = class_3532.method_15366(world.method_8409(), 0, 2);
				particleRadius = 0.6;
				for (int index1 = 0; index1 < (int) (particleAmount); index1++) {
					world.method_8406(BurntModParticleTypes.THICK_FOG, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
							class_3532.method_15366(world.method_8409(), -0.2, 0.2), 0, class_3532.method_15366(world.method_8409(), -0.2, 0.2));
				}
			}
		}
	}
}
