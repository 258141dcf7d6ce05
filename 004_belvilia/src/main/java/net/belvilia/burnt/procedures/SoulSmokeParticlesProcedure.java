/*
 * Spawns soul smoke around a block when world.m_5776_() is true and smokeParticles is on. A random
 * number of attempts is made. Each attempt spawns SOUL_SMOKE on a 10% roll and, on a further 30%
 * roll, a LARGE_SOUL_SMOKE as well.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;

public class SoulSmokeParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double _ParticleAmount = 0;
		double _ParticleRadius = 0;
		if (world.m_5776_() && BurntModVariables.MapVariables.get(world).smokeParticles) {
			// The count is drawn over (1, 5) and truncated by the loop's int cast, so a draw of
			// 3.7 gives three attempts.
			_ParticleAmount = Mth.m_216263_(RandomSource.m_216327_(), 1, 5);
			_ParticleRadius = 0.8;
			for (int index0 = 0; index0 < (int) _ParticleAmount; index0++) {
				if (((Math.random() <= 0.1))) {
					// The position is the block coordinate plus 0.5, moved by a draw over (-0.6,
					// 0.6) scaled by 0.8, so up to 0.48 either way. The middle trailing value is
					// drawn over (0.02, 0.1).
					world.m_7106_((SimpleParticleType) (BurntAdditionsParticles.SOUL_SMOKE), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6) * _ParticleRadius),
							(y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6) * _ParticleRadius), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6) * _ParticleRadius),
							0, (Mth.m_216263_(RandomSource.m_216327_(), 0.02, 0.1)), 0);
					// The large smoke is nested under the 10% roll, so it appears on about 3% of
					// attempts (0.1 × 0.3) and gets its own random offset.
					if (((Math.random() <= 0.3))) {
						world.m_7106_((SimpleParticleType) (BurntModParticleTypes.LARGE_SOUL_SMOKE), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6) * _ParticleRadius),
								(y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6) * _ParticleRadius), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6) * _ParticleRadius),
								0, (Mth.m_216263_(RandomSource.m_216327_(), 0.02, 0.1)), 0);
					}
				}
			}
		}
	}
}
