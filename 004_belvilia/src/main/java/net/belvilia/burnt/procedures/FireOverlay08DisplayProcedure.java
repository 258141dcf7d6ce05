/*
 * Applies the shared overlay checks and returns true only when m_20146_ lies from 100 to 119
 * inclusive, directly above the 07 band.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay08DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 120 && entity.m_20146_() >= 100) {
			return true;
		}
		// Reached when any condition fails, including a set gasMaskOn even with m_20146_ inside
		// this band.
		return false;
	}
}
