/*
 * Emits ParticleTypes.f_123745_ particles at a block position when world.m_5776_() is true, the
 * flameParticles map setting is on, and a Player lies within a box around (x, y, z).
 * playerDistance gives the box's size on each axis. A passing Math.random() <= 0.3 roll is also
 * needed.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burnt.network.BurntModVariables;

public class SmallSoulFlameParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double partamount = 0;
		double partradius = 0;
		// Only spawn particles on the client when a player is nearby
		if (world.m_5776_() && BurntModVariables.MapVariables.get(world).flameParticles
				&& !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), BurntModVariables.MapVariables.get(world).playerDistance,
						BurntModVariables.MapVariables.get(world).playerDistance, BurntModVariables.MapVariables.get(world).playerDistance), e -> true)
						.isEmpty()
				&& Math.random() <= 0.3) {
			// partamount 1 makes the loop run once, so about 30% of calls that meet the other
			// conditions emit a single particle.
			partamount = 1;
			partradius = 0.6;
			for (int index0 = 0; index0 < (int) partamount; index0++) {
				// Each coordinate gets its own RandomSource.m_216327_() and Mth.m_216263_ value
				// with bounds -1 and 1, times 0.6, around (x+0.5, y+0.6, z+0.5). Velocity bounds
				// are 0 to 0 on x and z and 0 to 0.2 on y.
				world.m_7106_(ParticleTypes.f_123745_, x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * partradius,
						y + 0.6 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * partradius, z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * partradius,
						Mth.m_216263_(RandomSource.m_216327_(), 0, 0), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.2),
						Mth.m_216263_(RandomSource.m_216327_(), 0, 0));
			}
		}
	}
}
