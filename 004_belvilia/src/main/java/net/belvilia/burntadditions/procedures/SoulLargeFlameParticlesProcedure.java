/*
 * Emits one soul flame particle on some calls, scattered around a point just above the block's
 * centre.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

public class SoulLargeFlameParticlesProcedure {
	public static void execute(Level world, double x, double y, double z) {
		// Runs only when world.m_5776_() is true.
		if (!world.m_5776_()) return;
		if (Math.random() > 0.3) return; // emit on about 30% of calls
		RandomSource r = world.m_213780_();
		double radius = 0.6;
		// For a draw d, each offset is (2d - 1) * 0.6. For example, d = 0.75 gives +0.3, so x +
		// 0.5 becomes x + 0.8. Only the vertical speed is set, from 0 up to 0.2.
		world.m_7106_(BurntAdditionsParticles.SOUL_FLAMES,
			x + 0.5 + (r.m_188500_() * 2.0 - 1.0) * radius,
			y + 0.6 + (r.m_188500_() * 2.0 - 1.0) * radius,
			z + 0.5 + (r.m_188500_() * 2.0 - 1.0) * radius,
			0.0, r.m_188500_() * 0.2, 0.0);
	}
}
