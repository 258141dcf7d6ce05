/*
 * Spawns soul flame particles around a block when world.m_5776_() is true, flameParticles is on
 * and at least one Player is inside a box around the position. Even then, only about 30% of calls
 * spawn anything, and each spawn is a single particle.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;

public class SoulFlameParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double _ParticleAmount = 0;
		double _ParticleRadius = 0;
		if (world.m_5776_() && BurntModVariables.MapVariables.get(world).flameParticles) {
			// The box is centred on (x, y, z) with playerDistance passed as all three size
			// arguments; an empty list means no player is near, so nothing is drawn.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), (BurntModVariables.MapVariables.get(world).playerDistance), (BurntModVariables.MapVariables.get(world).playerDistance), (BurntModVariables.MapVariables.get(world).playerDistance)), e -> true).isEmpty()) {
				if (((Math.random() <= 0.3))) {
					_ParticleAmount = 1;
					_ParticleRadius = 0.6;
					for (int index0 = 0; index0 < (int) _ParticleAmount; index0++) {
						// The position is (x+0.5, y+0.6, z+0.5), each axis moved by a draw over
						// (-1, 1) times 0.6, so up to 0.6 either way. The trailing values are
						// drawn over (0, 0), (0, 0.2) and (0, 0).
						world.m_7106_((SimpleParticleType) (BurntAdditionsParticles.SOUL_FLAMES), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-1), 1) * _ParticleRadius),
								(y + 0.6 + Mth.m_216263_(RandomSource.m_216327_(), (-1), 1) * _ParticleRadius), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), (-1), 1) * _ParticleRadius),
								(Mth.m_216263_(RandomSource.m_216327_(), 0, 0)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 0.2)), (Mth.m_216263_(RandomSource.m_216327_(), 0, 0)));
					}
				}
			}
		}
	}
}
