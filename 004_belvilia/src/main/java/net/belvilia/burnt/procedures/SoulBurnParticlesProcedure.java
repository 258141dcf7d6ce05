/*
 * Scatters SOUL_PARTICLE particles around a block position when world.m_5776_() is true; the fixed
 * count of 2 and radius of 1 set how many appear and how far they spread.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class SoulBurnParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double _ParticleAmount = 0;
		double _ParticleRadius = 0;
		if (world.m_5776_()) {
			_ParticleAmount = 2;
			_ParticleRadius = 1;
			for (int index0 = 0; index0 < (int) _ParticleAmount; index0++) {
				// Each particle sits at x+0.5 and z+0.5 moved by a draw over (-0.6, 0.6), and at y
				// moved by a draw over (0, 1); a radius of 1 leaves those draws unscaled.
				world.m_7106_((SimpleParticleType) (BurntAdditionsParticles.SOUL_PARTICLE), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6) * _ParticleRadius),
						(y + 0.0 + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) * _ParticleRadius), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6) * _ParticleRadius),
						0, 0.1, 0);
			}
		}
	}
}
