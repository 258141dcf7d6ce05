/*
 * Applies the shared overlay checks and returns true only when m_20146_ lies from 160 to 179
 * inclusive, directly above the 10 band.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay11DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 180 && entity.m_20146_() >= 160) {
			// For m_20146_ = 170, both bounds hold and only this band returns true.
			return true;
		}
		return false;
	}
}
