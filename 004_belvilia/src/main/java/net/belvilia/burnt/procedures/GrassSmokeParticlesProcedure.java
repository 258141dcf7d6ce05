/*
 * On the client, when smoke is enabled and the block above is tagged BLOCK_AIR, emits a small
 * random burst of a class_2398 particle type over the block. With wind enabled the particles drift
 * along the wind components; otherwise they rise straight up.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntTags;

public class GrassSmokeParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		double xDir = 0;
		double rad = 0;
		double xSpeed = 0;
		double multiplyer = 0;
		double turb = 0;
		double zSpeed = 0;
		double zDir = 0;
		if ((world.method_8608()) && (BurntBasicConfigConfiguration.SMOKE.get() == true) && (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR))) {
			if (BurntBasicConfigConfiguration.WIND.get() == true) {
				xSpeed = WindAngleXProcedure.execute(world);
				zSpeed = WindAngleZProcedure.execute(world);
				multiplyer = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
				particleRadius = 0.6;
				// The count is a random value from 0 to 2 plus windSpeed / 5, truncated by the
				// loop's int cast. For example, windSpeed 10 gives 2 plus a value under 2, so 2 or
				// 3 particles.
				particleAmount = class_3532.method_15366(world.method_8409(), 0, 2) + BurntModVariables.MapVariables.get(world).windSpeed / 5;
				for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
					// Each particle starts at the block centre, offset by up to 0.6 × 0.6 = 0.36
					// on each axis. Horizontal speed is the wind component / 10, times the height
					// and biome multiplier, which is 0 where the sky is hidden.
					world.method_8406(class_2398.field_17430, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, xSpeed / 10 * multiplyer,
							class_3532.method_15366(world.method_8409(), -0.001, 0.001), zSpeed / 10 * multiplyer);
				}
			} else {
				// Without wind the count is 0 to just under 4, so 0 to 3 particles. They have no
				// sideways drift and rise at 0.02 to 0.1.
				particleAmount = class_3532.method_15366(world.method_8409(), 0, 4);
				particleRadius = 0.6;
				for (int index1 = 0; index1 < (int) (particleAmount); index1++) {
					world.method_8406(class_2398.field_17430, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, 0,
							class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);
				}
			}
		}
	}
}
