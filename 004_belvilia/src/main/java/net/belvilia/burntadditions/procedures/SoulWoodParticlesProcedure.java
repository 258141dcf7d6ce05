/*
 * Emits two soul ember particles on some calls. With soulWind on, their horizontal speed follows
 * the wind angles times ParticleWindMultiplyerProcedure. With it off, they get small random speeds
 * instead.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.belvilia.burnt.procedures.ParticleWindMultiplyerProcedure;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.util.SoulBurnUtil;

// Soul ember particles for smoldering soul wood, wind-driven when enabled.
public class SoulWoodParticlesProcedure {
	public static void execute(Level world, double x, double y, double z) {
		if (!world.m_5776_()) return;
		// Math.random() passes about 30% of the time.
		if (Math.random() > 0.3) return; // emit on about 30% of calls
		RandomSource r = world.m_213780_();
		double radius = 0.7;
		if (SoulBurnUtil.cfg().soulWind) {
			double mult = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
			// The angles are not divided by 25 here. They are divided by 10 at the velocity, so
			// the drift is 2.5 times that of the smoke and tempered particles for the same angle
			// and multiplier.
			double windX = WindAngleXProcedure.execute(world) * mult;
			double windZ = WindAngleZProcedure.execute(world) * mult;
			for (int i = 0; i < 2; i++) {
				// In this branch, positions are centred on x, y, z without the +0.5, so embers
				// gather around the block's corner. Vertical speed stays within [-0.001, 0.001).
				world.m_7106_(BurntAdditionsParticles.SOUL_EMBERS,
					x + (r.m_188500_() * 2.0 - 1.0) * radius,
					y + (r.m_188500_() * 2.0 - 1.0) * radius,
					z + (r.m_188500_() * 2.0 - 1.0) * radius,
					windX / 10, r.m_188500_() * 0.002 - 0.001, windZ / 10);
			}
		} else {
			for (int i = 0; i < 2; i++) {
				// With no wind, horizontal speeds fall in [-0.001, 0.01) and vertical speed in
				// [-0.001, 0.05), around the block centre.
				world.m_7106_(BurntAdditionsParticles.SOUL_EMBERS,
					x + 0.5 + (r.m_188500_() * 2.0 - 1.0) * radius,
					y + 0.5 + (r.m_188500_() * 2.0 - 1.0) * radius,
					z + 0.5 + (r.m_188500_() * 2.0 - 1.0) * radius,
					r.m_188500_() * 0.011 - 0.001, r.m_188500_() * 0.051 - 0.001, r.m_188500_() * 0.011 - 0.001);
			}
		}
	}
}
