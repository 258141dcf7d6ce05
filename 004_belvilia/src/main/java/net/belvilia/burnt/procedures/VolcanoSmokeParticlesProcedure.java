/*
 * Emits volcano smoke just above a block, or falls back to WoodParticlesProcedure, depending on
 * the block state's stage and hot properties, and only when world.method_8608() is true. Smoke
 * needs the SMOKE config flag and a BLOCK_AIR-tagged block directly above. The WIND flag then
 * picks one of two branches. The wind branch takes its drift from WindAngleXProcedure,
 * WindAngleZProcedure and ParticleWindMultiplyerProcedure; the still-air branch makes particles
 * rise. Both branches scale their count by BurntSmokeBudget.densityFactor() and ask
 * BurntSmokeBudget.allowSpawn before each particle.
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

public class VolcanoSmokeParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double particleradius = 0;
		double particleamount = 0;
		double xdir = 0;
		double rad = 0;
		double xspeed = 0;
		double multiplyer = 0;
		double turb = 0;
		double zspeed = 0;
		double zdir = 0;

		if (world.method_8608()) {

			// True when stage is at least 1 or hot is true. A block without a stage property reads
			// as -1 and one without hot reads as false, so a block lacking both goes to the
			// wood-particle branch.
			if (!((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip
					? (blockstate.method_11654(_getip))
					: -1) < 1)
					|| !((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp
							? (blockstate.method_11654(_getbp))
							: false) != true)) {
				if (BurntBasicConfigConfiguration.SMOKE.get() == true) {
					if (world.method_8320(class_2338.method_49637(x, (y + 1), z)).method_26164(BurntTags.BLOCK_AIR)) {
						if (BurntBasicConfigConfiguration.WIND.get() == true) {
							xspeed = (WindAngleXProcedure.execute(world));
							zspeed = (WindAngleZProcedure.execute(world));
							multiplyer = (ParticleWindMultiplyerProcedure.execute(world, x, y, z));

							//Smoke
							particleamount = (class_3532.method_15366(world.method_8409(), 0.0, 1.0)) + ((BurntModVariables.MapVariables.get(world).windSpeed) / 20);
							// Wind adds windSpeed/20 to a draw between 0 and 1. At windSpeed 40
							// and a density factor of 1 that gives 2.0 to 3.0, which the int cast
							// in the loop truncates to 2, or to 3 only at the very top of the
							// range.
							particleamount = (particleamount * BurntSmokeBudget.densityFactor());
							particleradius = 0.6;
							// allowSpawn is asked before every particle, so the loop can stop
							// short of the count once it returns false.
							for (int index0 = 0; index0 < ((int) particleamount) && BurntSmokeBudget.allowSpawn(world.method_8409()); ++index0) {
								// Each particle lands within 0.36 of the block centre on every
								// axis, from a draw between -0.6 and 0.6 times radius 0.6.
								// Horizontal velocity is the wind component over 25 times the
								// local multiplier, so xspeed 4 with multiplier 1 gives 0.16.
								world.method_8406(BurntModParticleTypes.VOLCANO_SMOKE, (x + 0.5 + (class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleradius)),
										(y + 0.5 + (class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleradius)),
										(z + 0.5 + (class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleradius)), ((xspeed / 25.0) * multiplyer),
										class_3532.method_15366(world.method_8409(), -0.001, 0.001), ((zspeed / 25.0) * multiplyer));
							}
						} else {
							// Without wind the count is a draw between 2 and 4, which truncates to
							// 2 or 3 at factor 1. These particles rise at 0.02 to 0.1 with no
							// horizontal drift.
							particleamount = class_3532.method_15366(world.method_8409(), 2.0, 4.0);
							particleamount = (particleamount * BurntSmokeBudget.densityFactor());
							particleradius = 0.6;
							for (int index1 = 0; index1 < ((int) particleamount) && BurntSmokeBudget.allowSpawn(world.method_8409()); ++index1) {
								world.method_8406(BurntModParticleTypes.VOLCANO_SMOKE, (x + 0.5 + (class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleradius)),
										(y + 0.5 + (class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleradius)),
										(z + 0.5 + (class_3532.method_15366(world.method_8409(), -0.6, 0.6) * particleradius)), 0,
										class_3532.method_15366(world.method_8409(), 0.02, 0.1), 0);
							}
						}
					}
				}
			} else {
				// This branch skips the SMOKE and air-above checks, which apply only to the smoke
				// path.
				WoodParticlesProcedure.execute(world, x, y, z);
			}
		}
	}
}
