/*
 * Returns true only when burningOverlayOn, read through the world's MapVariables, is set, the
 * entity's gasMaskOn is clear, m_5842_ is false and m_20146_ is below zero.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay01DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 0) {
			// Any negative value, such as -5, lands here, and none of the other eleven bands
			// accepts it.
			return true;
		}
		return false;
	}
}
