/*
 * Applies the shared overlay checks and returns true only when m_20146_ lies from 180 to 199
 * inclusive, the top band; at 200 or more none of the twelve procedures returns true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay12DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 200 && entity.m_20146_() >= 180) {
			return true;
		}
		// A cleared burningOverlayOn flag also leads here, so every one of the twelve procedures
		// then returns false.
		return false;
	}
}
