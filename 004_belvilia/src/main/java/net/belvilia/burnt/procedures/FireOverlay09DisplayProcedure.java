/*
 * Applies the shared overlay checks and returns true only when m_20146_ lies from 120 to 139
 * inclusive, directly above the 08 band.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay09DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 140 && entity.m_20146_() >= 120) {
			// For m_20146_ = 130, 130 < 140 and 130 >= 120, so this band answers and no other
			// does.
			return true;
		}
		return false;
	}
}
