/*
 * Applies the shared overlay checks and returns true only when m_20146_ lies from 140 to 159
 * inclusive, directly above the 09 band.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay10DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 160 && entity.m_20146_() >= 140) {
			return true;
		}
		// Reached also when m_5842_ is true, whatever the value of m_20146_.
		return false;
	}
}
