/*
 * Returns true exactly when the volcanos flag in this world's BurntModVariables.MapVariables is
 * set.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class VolcanosConditionProcedure {

	public static boolean execute(LevelAccessor world) {
		if ((BurntModVariables.MapVariables.get(world).volcanos)) {
			return true;
		}
		return false;
	}
}
