/*
 * On the client, emits LIGHT_FLAME_SMOKE particles above a block when smoke is enabled and the
 * block above is tagged BLOCK_AIR. With wind on, the particles drift along the wind components
 * scaled by ParticleWindMultiplyerProcedure; with wind off they rise slowly. Both paths scale the
 * count by BurntSmokeBudget.densityFactor and ask BurntSmokeBudget.allowSpawn before each
 * particle, so the budget can cut a burst short.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntSmokeBudget;
import net.belvilia.burnt.util.BurntTags;

/*
 * This plays the smoulders for the little flames.
 */

public class LightSmokeParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		double xDir = 0;
		double rad = 0;
		double xSpeed = 0;
		double turb = 0;
		double zSpeed = 0;
		double zDir = 0;
		double multiplyer = 0;
		double yCoord = 0;
		double yMultiplyer = 0;
		if ((world.method_8608()) && (BurntBasicConfigConfiguration.SMOKE.get() == true) && (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR))) {
			if (BurntBasicConfigConfiguration.WIND.get() == true) {
				xSpeed = WindAngleXProcedure.execute(world);
				zSpeed = WindAngleZProcedure.execute(world);
				multiplyer = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
				// Wind adds windSpeed / 10 to a random base of 0 to 2. That is half the wind boost
				// GrassSmokeParticlesProcedure uses; for example, windSpeed 20 gives 2 to just
				// under 4.
				particleAmount = class_3532.method_15366(world.method_8409(), 0, 2) + (BurntModVariables.MapVariables.get(world).windSpeed / 10);
				// The density factor is applied before the int cast. With the 2 to 4 range above
				// and a factor of 0.5, the result is 1 to just under 2, which is 1 particle.
				particleAmount *= BurntSmokeBudget.densityFactor();
				particleRadius = 0.6;
				// allowSpawn is called only while the count is not yet reached, and its first
				// false ends the whole burst.
				for (int index0 = 0; index0 < (int) (particleAmount) && BurntSmokeBudget.allowSpawn(world.method_8409()); index0++) {
					// Offsets use -1 to 1 times 0.6, so particles start up to 0.6 from the centre,
					// wider than the windless path.
					world.method_8406(BurntModParticleTypes.LIGHT_FLAME_SMOKE, x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, xSpeed / 10 * multiplyer,
							class_3532.method_15366(world.method_8409(), -0.001, 0.001), zSpeed / 10 * multiplyer);
				}
			} else {
				// Windless bursts are 0 to 3 particles before the density factor is applied, each
				// rising at 0.02 to 0.1.
				particleAmount = class_3532.method_15366(world.method_8409(), 0, 4);
				particleAmount *= BurntSmokeBudget.densityFactor();
				particleRadius = 0.6;
				for (int index1 = 0; index1 < (int) (particleAmount) && BurntSmokeBudget.allowSpawn(world.method_8409()); index1++) {
					world.method_8406(BurntModParticleTypes.LIGHT_FLAME_SMOKE, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, 0,
							class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);
				}
			}
		}
	}
}
