/*
 * Returns the geysers flag read from BurntModVariables.MapVariables for the given world, and true
 * only when it is set.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class GeysersConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (BurntModVariables.MapVariables.get(world).geysers == true) {
			return true;
		}
		return false;
	}
}
