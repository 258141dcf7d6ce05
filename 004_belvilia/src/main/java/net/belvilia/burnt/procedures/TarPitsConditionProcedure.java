/*
 * Returns the tarPits map variable for this world as a true or false condition.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class TarPitsConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (BurntModVariables.MapVariables.get(world).tarPits) {
			return true;
		}
		return false;
	}
}
