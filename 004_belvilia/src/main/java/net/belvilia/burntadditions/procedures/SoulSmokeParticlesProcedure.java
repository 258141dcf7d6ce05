/*
 * Spawns soul smoke around a block. Wind, when the config enables it, gives every particle in a
 * call the same horizontal speed. The speed comes from the shared wind angles scaled by
 * soulWindMultiplier. Shelter from above or a low height calms or stops the drift.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.util.SoulBurnUtil;

// Wind-aware soul smoke particles.
public class SoulSmokeParticlesProcedure {
	public static void execute(Level world, double x, double y, double z) {
		if (!world.m_5776_()) return;
		RandomSource r = world.m_213780_();
		double radius = 0.8;
		// The cast truncates 1 + d * 4, giving 1 to 4 attempts; d = 0.6 gives 3.4, then 3.
		int amount = (int) (1 + r.m_188500_() * 4);
		double windX = 0, windZ = 0;
		// With wind off, windX and windZ stay 0, so the smoke rises straight up.
		if (SoulBurnUtil.cfg().soulWind) {
			double mult = soulWindMultiplier(world, x, y, z);
			windX = (WindAngleXProcedure.execute(world) / 25.0) * mult;
			windZ = (WindAngleZProcedure.execute(world) / 25.0) * mult;
		}
		for (int i = 0; i < amount; i++) {
			// Each attempt emits on a 10% draw and can add a second puff on a further 30% draw, so
			// one attempt spawns at most two particles.
			if (r.m_188500_() <= 0.1) {
				// Positions stay within ±0.48 of the block centre, since (d * 1.2 - 0.6) * 0.8
				// spans [-0.48, 0.48).
				world.m_7106_(BurntAdditionsParticles.SOUL_SMOKE,
					x + 0.5 + (r.m_188500_() * 1.2 - 0.6) * radius,
					y + 0.5 + (r.m_188500_() * 1.2 - 0.6) * radius,
					z + 0.5 + (r.m_188500_() * 1.2 - 0.6) * radius,
					windX, 0.02 + r.m_188500_() * 0.08, windZ);
				if (r.m_188500_() <= 0.3) {
					world.m_7106_(BurntAdditionsParticles.SOUL_SMOKE,
						x + 0.5 + (r.m_188500_() * 1.2 - 0.6) * radius,
						y + 0.5 + (r.m_188500_() * 1.2 - 0.6) * radius,
						z + 0.5 + (r.m_188500_() * 1.2 - 0.6) * radius,
						windX, 0.02 + r.m_188500_() * 0.08, windZ);
				}
			}
		}
	}

	// No wind when covered; otherwise scaled by height.
	public static double soulWindMultiplier(Level lv, double x, double y, double z) {
		// The height check and the returned value use the block position, not the raw doubles.
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		int topNoLeaves = lv.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
			pos.m_123341_(), pos.m_123343_());
		// Covered means the heightmap top is more than one block above this y. Then the multiplier
		// is 0, and the wind angles have no effect.
		if (topNoLeaves > pos.m_123342_() + 1) return 0; // enclosed
		double h = pos.m_123342_();
		// At y = 80 this returns 0.8 and at y = 40 it returns 0.5. It jumps from 0.5 to 0.64 at y
		// = 64.
		return h >= 64 ? h / 100.0 : 0.5; // flat multiplier below y 64
	}
}
