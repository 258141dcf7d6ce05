/*
 * Sets the entity's extinguisherOn variable to whether the stack from method_6047 holds the
 * EXTINGUISHER item. The variables are marked for sync on both branches, so the flag is resent
 * even when its value is unchanged.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.network.BurntModVariables;

public class ExtinguisherOnLogicProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null) return;
		// Entities that are not class_1309 are checked against the item of class_1799.field_8037
		// rather than a stack of their own.
		if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == BurntModItems.EXTINGUISHER)) {
			{
				BurntModVariables.PlayerVariables _vars = BurntModVariables.PlayerVariables.get(entity);
				_vars.extinguisherOn = true;
				_vars.markSyncDirty();
			}
		} else {
			{
				BurntModVariables.PlayerVariables _vars = BurntModVariables.PlayerVariables.get(entity);
				_vars.extinguisherOn = false;
				_vars.markSyncDirty();
			}
		}
	}
}
