/*
 * Emits smoke from burning tall grass on the client, only when the SMOKE config is on and the
 * block above is air. With WIND enabled, the particle count and horizontal drift follow the shared
 * wind state: windSpeed from the BurntModVariables map variables, direction from WindAngleX/Z, and
 * strength from ParticleWindMultiplyerProcedure. Without wind the smoke rises straight up. Both
 * paths scale the count by BurntSmokeBudget.densityFactor and ask BurntSmokeBudget.allowSpawn
 * before each pair of particles, so the budget can end a loop early.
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

public class TallGrassSmokeParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		double xDir = 0;
		double rad = 0;
		double xSpeed = 0;
		double turb = 0;
		double zSpeed = 0;
		double zDir = 0;
		double yCoord = 0;
		double yMultiplyer = 0;
		double multiplyer = 0;
		if (world.method_8608() && BurntBasicConfigConfiguration.SMOKE.get() && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
			if (BurntBasicConfigConfiguration.WIND.get()) {
				multiplyer = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
				xSpeed = WindAngleXProcedure.execute(world) * multiplyer;
				zSpeed = WindAngleZProcedure.execute(world) * multiplyer;
				// Worked example: a random base of 1.5, windSpeed 100 and multiplier 1 give 1.5 +
				// 2 = 3.5. After densityFactor, the loop truncates this to int, so an unscaled 3.5
				// makes three passes. Each pass spawns one normal and one large smoke particle.
				particleAmount = class_3532.method_15366(world.method_8409(), 0, 3) + BurntModVariables.MapVariables.get(world).windSpeed / 50 * multiplyer;
				particleAmount *= BurntSmokeBudget.densityFactor();
				particleRadius = 0.8;
				for (int index0 = 0; index0 < (int) (particleAmount) && BurntSmokeBudget.allowSpawn(world.method_8409()); index0++) {
					// Positions here start from the block corner (x + 0) and spread ±0.8. Wind
					// drift is divided by 25 for the normal smoke and by 30 for the large, so
					// large puffs move slower. Vertical speed stays within ±0.001.
					world.method_8406(BurntModParticleTypes.FLAME_SMOKE, x + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
							y + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, z + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, xSpeed / 25,
							class_3532.method_15366(world.method_8409(), -0.001, 0.001), zSpeed / 25);
					world.method_8406(BurntModParticleTypes.LARGE_FLAME_SMOKE, x + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
							y + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, z + 0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius, xSpeed / 30,
							class_3532.method_15366(world.method_8409(), -0.001, 0.001), zSpeed / 30);
				}
			} else {
				// Without wind the count is 1 to 3 before scaling. Because the loop casts it to
				// int, a scaled value under 1 spawns nothing.
				particleAmount = class_3532.method_15366(world.method_8409(), 1, 3);
				particleAmount *= BurntSmokeBudget.densityFactor();
				particleRadius = 0.8;
				for (int index1 = 0; index1 < (int) (particleAmount) && BurntSmokeBudget.allowSpawn(world.method_8409()); index1++) {
					// Positions spread ±0.48 (0.6 × 0.8) around the block centre. Particles rise
					// at 0.02 to 0.1 with no horizontal drift.
					world.method_8406(BurntModParticleTypes.FLAME_SMOKE, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, 0,
							class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);
					world.method_8406(BurntModParticleTypes.LARGE_FLAME_SMOKE, x + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, z + 0.5 + class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleRadius, 0,
							class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);
				}
			}
		}
	}
}
