/*
 * Spawns one SOUL_FLAMES particle at the given entity's position with trailing values 0, 0.1, 0,
 * and only when world.m_5776_() returns true.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class SoulArrowParticlesProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		// A null entity ends the call before any of its coordinates are read.
		if (immediatesourceentity == null)
			return;
		if (world.m_5776_()) {
			world.m_7106_((SimpleParticleType) (BurntAdditionsParticles.SOUL_FLAMES), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 0, 0.1, 0);
		}
	}
}
