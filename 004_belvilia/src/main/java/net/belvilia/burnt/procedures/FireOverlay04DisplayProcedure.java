/*
 * Applies the shared overlay checks and returns true only for m_20146_ from 20 to 39; from this
 * band upward each band is twenty wide, not ten.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay04DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 40 && entity.m_20146_() >= 20) {
			// For m_20146_ = 25, both 25 < 40 and 25 >= 20 hold, so this band answers.
			return true;
		}
		return false;
	}
}
