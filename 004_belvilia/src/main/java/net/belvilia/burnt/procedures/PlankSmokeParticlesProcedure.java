/*
 * On the client, picks particles for a plank block from the block state passed in. A state counts
 * as burning if its block has an integer property named "stage" at 1 or more, or a boolean
 * property named "hot" that is true. Burning states emit FLAME_SMOKE, with the count scaled and
 * gated by BurntSmokeBudget and drifting with the wind when wind is on. All other states hand off
 * to WoodParticlesProcedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntSmokeBudget;
import net.belvilia.burnt.util.BurntTags;

/*
 * Smoke from a burning block of planks; planks that are not burning get wood particles instead.
 */

public class PlankSmokeParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double particleRadius = 0;
		double particleAmount = 0;
		double xDir = 0;
		double rad = 0;
		double xSpeed = 0;
		double multiplyer = 0;
		double turb = 0;
		double zSpeed = 0;
		double zDir = 0;
		if (world.method_8608()) {
			// Properties are looked up by name, so any block with these names qualifies. A block
			// with no "stage" property yields -1 here and can count as burning only through "hot".
			if ((((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 integerProperty
					? (blockstate.method_11654(integerProperty))
					: -1)) >= 1 || (blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 booleanProperty && blockstate.method_11654(booleanProperty) == true))) {
				// A burning plank with smoke disabled or no air above shows nothing at all, not
				// wood particles.
				if ((BurntBasicConfigConfiguration.SMOKE.get() == true) && (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR))) {
					if (BurntBasicConfigConfiguration.WIND.get() == true) {
						xSpeed = WindAngleXProcedure.execute(world);
						zSpeed = WindAngleZProcedure.execute(world);
						multiplyer = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
						// The wind boost is windSpeed / 20 over a random base of 0 to 1. For
						// example, windSpeed 40 gives 2 to just under 3, so 2 particles at density
						// factor 1.
						particleAmount = class_3532.method_15366(world.method_8409(), 0, 1) + (BurntModVariables.MapVariables.get(world).windSpeed / 20);
						particleAmount *= BurntSmokeBudget.densityFactor();
						particleRadius = 0.6;
						for (int index0 = 0; index0 < (int) (particleAmount) && BurntSmokeBudget.allowSpawn(world.method_8409()); index0++) {
							// Drift divides the wind components by 25, so it is slower than the /
							// 10 used by the grass and light smoke procedures.
							world.method_8406(BurntModParticleTypes.FLAME_SMOKE, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
									y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, xSpeed / 25 * multiplyer,
									class_3532.method_15366(world.method_8409(), -0.001, 0.001), zSpeed / 25 * multiplyer);
						}
					} else {
						// Without wind the base is 2 to just under 4, giving 2 or 3 particles at
						// density factor 1, more than the windless grass smoke's 0 to 3.
						particleAmount = class_3532.method_15366(world.method_8409(), 2, 4);
						particleAmount *= BurntSmokeBudget.densityFactor();
						particleRadius = 0.6;
						for (int index1 = 0; index1 < (int) (particleAmount) && BurntSmokeBudget.allowSpawn(world.method_8409()); index1++) {
							world.method_8406(BurntModParticleTypes.FLAME_SMOKE, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
									y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, 0,
									class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);
						}
					}
				}
			} else {
				// Reached only for states that do not count as burning.
				WoodParticlesProcedure.execute(world, x, y, z);
			}
		}
	}
}
