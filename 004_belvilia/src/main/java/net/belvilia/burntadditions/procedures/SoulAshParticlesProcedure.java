/*
 * Client-side only, spawns an occasional ash particle somewhere within one block of the block's
 * center, drifting slowly with a downward-biased velocity.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class SoulAshParticlesProcedure {
	public static void execute(Level world, double x, double y, double z) {
		if (!world.m_5776_())
			return;
		// Passes only when Math.random() is at most 0.1, so about one call in ten emits a
		// particle.
		if (!(Math.random() > 0.1)) {
			RandomSource r = world.m_213780_();
			double radius = 1.0;
			// Emit from within the block's volume slightly, so ash appears "inside".
			world.m_7106_(
					ParticleTypes.f_123790_,
					x + 0.5 + (r.m_188500_() * 2 - 1) * radius,
					y + 0.5 + (r.m_188500_() * 2 - 1) * radius,
					z + 0.5 + (r.m_188500_() * 2 - 1) * radius,
					r.m_188500_() * 0.02 - 0.01,
					r.m_188500_() * 0.06 - 0.05,
					r.m_188500_() * 0.02 - 0.01);
		}
	}
}
