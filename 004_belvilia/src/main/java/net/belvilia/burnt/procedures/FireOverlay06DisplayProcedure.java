/*
 * Applies the shared overlay checks and returns true only when m_20146_ lies from 60 to 79
 * inclusive, directly above the 05 band.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class FireOverlay06DisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		// A null entity gives false regardless of the world flag, since the flag is never read.
		if (entity == null)
			return false;
		// m_5842_ = under water, m_20146_ = remaining air supply
		if (BurntModVariables.MapVariables.get(world).burningOverlayOn
				&& !(BurntModVariables.PlayerVariables.get(entity)).gasMaskOn
				&& !entity.m_5842_() && entity.m_20146_() < 80 && entity.m_20146_() >= 60) {
			return true;
		}
		return false;
	}
}
