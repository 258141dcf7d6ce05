/*
 * Returns true exactly when the world's BurntModVariables.MapVariables has structuresOn set, and
 * false otherwise.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class PlainsBurntHouseAdditionalGenerationConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (BurntModVariables.MapVariables.get(world).structuresOn) {
			return true;
		}
		return false;
	}
}
