/*
 * Applies the same world flag, mask and m_5842_ checks as its siblings, but returns true only for
 * m_20146_ from 10 to 19 inclusive.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay03DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		// A null entity yields false before either variable store is read, so the lookups below
		// never receive null from this path.
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 20 && entity.m_20146_() >= 10) {
			return true;
		}
		return false;
	}
}
