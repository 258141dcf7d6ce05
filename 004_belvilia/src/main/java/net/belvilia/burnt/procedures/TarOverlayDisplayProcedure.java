/*
 * Returns true when the world variable fogDistance is 1 or less, zero and negative values
 * included.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class TarOverlayDisplayProcedure {
	public static boolean execute(LevelAccessor world) {
		if (BurntModVariables.WorldVariables.get(world).fogDistance <= 1) {
			return true;
		}
		return false;
	}
}
