/*
 * Applies the shared overlay checks and returns true only when m_20146_ lies from 80 to 99
 * inclusive, directly above the 06 band.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay07DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 100 && entity.m_20146_() >= 80) {
			// With m_20146_ = 99 this holds; at 100 the 08 band takes over.
			return true;
		}
		return false;
	}
}
