/*
 * Lowers the world-saved flameCount by one and marks the world variables dirty, so the new count
 * is synced.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.network.BurntModVariables;

public class BurntLeavesBlockAddedProcedure {
	public static void execute(class_1936 world) {
		BurntModVariables.WorldVariables.get(world).flameCount = BurntModVariables.WorldVariables.get(world).flameCount - 1;
		BurntModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
