/*
 * When the entity's main-hand item is the extinguisher, sets the player variable extinguisherOn to
 * false and marks it for syncing. A non-living entity is tested against the empty stack instead,
 * so it never matches.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.network.BurntModVariables;

public class ExtinguisherOffLogicProcedure {
	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == BurntModItems.EXTINGUISHER) {
			BurntModVariables.PlayerVariables _vars = BurntModVariables.PlayerVariables.get(entity);
			_vars.extinguisherOn = false;
			_vars.markSyncDirty();
		}
	}
}
