/*
 * Clears the given entity's extinguisherOn player variable and marks the variables for sync. A
 * null entity is ignored.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.network.BurntModVariables;

public class ExtinguisherItemIsDroppedByPlayerProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null) return;
		{
			BurntModVariables.PlayerVariables _vars = BurntModVariables.PlayerVariables.get(entity);
			_vars.extinguisherOn = false;
			_vars.markSyncDirty();
		}
	}
}
