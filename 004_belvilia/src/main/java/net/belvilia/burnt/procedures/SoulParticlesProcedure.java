/*
 * Spawns two SOUL_PARTICLE particles around a block when world.m_5776_() is true and
 * flameParticles is on, on roughly 30% of calls.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;

public class SoulParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double _ParticleAmount = 0;
		double _ParticleRadius = 0;
		// The 30% roll comes last in the condition, so Math.random() is drawn only when the first
		// two tests pass.
		if (world.m_5776_() && BurntModVariables.MapVariables.get(world).flameParticles && ((Math.random() <= 0.3))) {
			_ParticleAmount = 2;
			_ParticleRadius = 0.7;
			for (int index0 = 0; index0 < (int) _ParticleAmount; index0++) {
				// Each coordinate is the position plus 0.5, moved by a draw over (-1, 1) times
				// 0.7. The trailing values are drawn from ranges starting at -0.001, and the
				// second range reaches 0.05 against 0.01 for the other two.
				world.m_7106_((SimpleParticleType) (BurntAdditionsParticles.SOUL_PARTICLE), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-1), 1) * _ParticleRadius),
						(y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-1), 1) * _ParticleRadius), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-1), 1) * _ParticleRadius),
						(Mth.m_216263_(RandomSource.m_216327_(), (-0.001), 0.01)), (Mth.m_216263_(RandomSource.m_216327_(), (-0.001), 0.05)), (Mth.m_216263_(RandomSource.m_216327_(), (-0.001), 0.01)));
			}
		}
	}
}
