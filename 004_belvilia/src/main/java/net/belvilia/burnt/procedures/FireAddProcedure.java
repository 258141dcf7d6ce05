/*
 * Adds one to the world-wide flameCount and marks the world variables for sync.
 * FlameCountResetProcedure later clamps and decays this counter.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.network.BurntModVariables;

public class FireAddProcedure {
	public static void execute(class_1936 world) {
		{
			BurntModVariables.WorldVariables _vars = BurntModVariables.WorldVariables.get(world);
			_vars.flameCount = (BurntModVariables.WorldVariables.get(world).flameCount) + 1;
			_vars.markSyncDirty();
		}
	}
}
