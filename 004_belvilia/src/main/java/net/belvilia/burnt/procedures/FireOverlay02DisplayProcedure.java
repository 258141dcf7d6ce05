/*
 * Returns true only when burningOverlayOn is set, gasMaskOn is clear, m_5842_ is false and
 * m_20146_ lies from 0 to 9 inclusive, the lowest non-negative band.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay02DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 10 && entity.m_20146_() >= 0) {
			// Zero lands here, while exactly 10 fails the upper bound and passes the 03 band
			// instead.
			return true;
		}
		return false;
	}
}
