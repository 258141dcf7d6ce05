/*
 * Emits five TEST_PARTICLE particles from a point 1.5 above the given position, passing the three
 * components of the entity's m_20154_() vector as each particle's trailing values. The five calls
 * are identical, so all five share the same start point and the same vector. The entity supplies
 * only that vector, and the position comes from the x, y, z arguments.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class SoulChargeRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Go = false;
		double XValue = 0;
		double YValue = 0;
		double ZValue = 0;
		// The condition is a constant, so this block runs on every call that passes the null
		// check.
		if (true) {
			// m_20154_() is called once for each component on each of the five lines rather than
			// being read once and stored.
			world.m_7106_((SimpleParticleType) (BurntModParticleTypes.TEST_PARTICLE), x, (y + 1.5), z, (entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_));
			world.m_7106_((SimpleParticleType) (BurntModParticleTypes.TEST_PARTICLE), x, (y + 1.5), z, (entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_));
			world.m_7106_((SimpleParticleType) (BurntModParticleTypes.TEST_PARTICLE), x, (y + 1.5), z, (entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_));
			world.m_7106_((SimpleParticleType) (BurntModParticleTypes.TEST_PARTICLE), x, (y + 1.5), z, (entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_));
			world.m_7106_((SimpleParticleType) (BurntModParticleTypes.TEST_PARTICLE), x, (y + 1.5), z, (entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_));
		}
	}
}
