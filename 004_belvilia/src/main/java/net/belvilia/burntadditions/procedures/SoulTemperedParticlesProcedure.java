/*
 * Occasionally emits one soul particle near the top of a block. Its horizontal drift comes from
 * the wind angles when the soulWind config is on. This uses ParticleWindMultiplyerProcedure rather
 * than the soulWindMultiplier of the smoke procedure.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.belvilia.burnt.procedures.ParticleWindMultiplyerProcedure;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.util.SoulBurnUtil;

// Occasional soul particle above the block, drifting with the wind when enabled.
public class SoulTemperedParticlesProcedure {

	public static void execute(Level world, double x, double y, double z) {
		if (!world.m_5776_()) return;
		RandomSource r = world.m_213780_();
		// Continues only when m_188503_(6) yields 0.
		if (r.m_188503_(6) != 0) return;
		double jx = 0, jz = 0;
		if (SoulBurnUtil.cfg().soulWind) {
			var stats = ParticleWindMultiplyerProcedure.execute(world, x, y, z);
			// Each angle is divided by 25 before scaling, as in the smoke procedure.
			jx = (WindAngleXProcedure.execute(world) / 25.0) * stats;
			jz = (WindAngleZProcedure.execute(world) / 25.0) * stats;
		}
		// Horizontal jitter is ±0.3 around the centre; height is fixed at y + 0.9.
		double cx = x + 0.5 + (r.m_188500_() - 0.5) * 0.6, cy = y + 0.9, cz = z + 0.5 + (r.m_188500_() - 0.5) * 0.6;
		// Rising speed is a constant 0.02, whatever the wind.
		world.m_7106_(BurntAdditionsParticles.SOUL_PARTICLE, cx, cy, cz, jx, 0.02, jz);
	}
}
