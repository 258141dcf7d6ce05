/*
 * Spawns fire particles around a block position on the client, two per triggered call, each
 * scattered up to 0.7 blocks along every axis. When the wind config is on, their horizontal
 * velocity comes from the wind angle procedures scaled by a multiplier for that position;
 * otherwise they get a small random drift.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class WoodParticlesProcedure {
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
		// Runs only on a client world, and only on about 30% of calls, so particles appear in
		// sparse bursts.
		if (world.method_8608() && Math.random() <= 0.3) {
			if (BurntBasicConfigConfiguration.WIND.get()) {
				multiplyer = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
				// The wind X and Z components are scaled by the multiplier and later divided by
				// 10, so xSpeed 1.0 becomes a velocity of 0.1.
				xSpeed = WindAngleXProcedure.execute(world) * multiplyer;
				zSpeed = WindAngleZProcedure.execute(world) * multiplyer;
				particleAmount = 2;
				particleRadius = 0.7;
				for (int index0 = 0; index0 < (int) particleAmount; index0++) {
					world.method_8406(BurntModParticleTypes.FIRE_PARTICLE, (x + (0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius)), (y + (0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius)), (z + (0 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius)), xSpeed / 10, class_3532.method_15366(world.method_8409(), -0.001, 0.001), zSpeed / 10);
				}
			} else {
				// Without wind, particles are centred on the block (+0.5) and drift mostly upward,
				// at up to 0.05 vertically against 0.01 sideways.
				particleAmount = 2;
				particleRadius = 0.7;
				for (int index1 = 0; index1 < (int) particleAmount; index1++) {
					world.method_8406(BurntModParticleTypes.FIRE_PARTICLE, (x + (double) 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius), (y + (double) 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius), (z + (double) 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius), class_3532.method_15366(world.method_8409(), -0.001, 0.01), class_3532.method_15366(world.method_8409(), -0.001, 0.05), class_3532.method_15366(world.method_8409(), -0.001, 0.01));
				}
			}
		}
	}
}
