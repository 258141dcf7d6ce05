/*
 * Spawns FLAMES particles around a tar block while m_5776_ holds. Two more conditions apply: the
 * flameParticles map variable must be on, and at least one Player must be inside a box sized by
 * playerDistance. When they pass, a 30% roll emits one particle within 0.6 blocks of the
 * horizontal centre and up to 0.6 above y.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;

public class TarFlamesParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double radius = 0;
		double count = 0;
		// All three box sizes are playerDistance, and MapVariables.get is called again for each;
		// an empty player list skips the particles.
		if (world.m_5776_() && BurntModVariables.MapVariables.get(world).flameParticles && !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), BurntModVariables.MapVariables.get(world).playerDistance, BurntModVariables.MapVariables.get(world).playerDistance, BurntModVariables.MapVariables.get(world).playerDistance), e -> true)
				.isEmpty()) {
			if (Math.random() <= 0.3) {
				count = 1;
				radius = 0.6;
				for (int index0 = 0; index0 < (int) count; index0++) {
					// Only the middle velocity argument varies, drawn between 0 and 0.2.
					world.m_7106_((SimpleParticleType) (BurntModParticleTypes.FLAMES), x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -1.0, 1.0) * radius, (y + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) * radius),
							z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -1.0, 1.0) * radius, Mth.m_216263_(RandomSource.m_216327_(), 0, 0), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.2), Mth.m_216263_(RandomSource.m_216327_(), 0, 0));
				}
			}
		}
	}
}
