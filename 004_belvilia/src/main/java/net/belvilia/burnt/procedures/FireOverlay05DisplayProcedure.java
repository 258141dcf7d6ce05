/*
 * Applies the shared overlay checks and returns true only when m_20146_ lies from 40 to 59
 * inclusive, the fifth of the twelve non-overlapping bands.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay05DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 60 && entity.m_20146_() >= 40) {
			// The lower bound is inclusive and the upper exclusive, so 40 matches here and 60
			// matches the 06 band.
			return true;
		}
		return false;
	}
}
