/*
 * Turns off a player's extinguisher flag in their stored variables and marks them for sync, on the
 * server only; a null entity is ignored.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.belvilia.burnt.network.BurntModVariables;

public class PlayerResetProcedure {
	public static void execute(class_1936 world, class_1297 entity) {
		// The public entry passes a null event to the private overload.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608()) {
			{
				BurntModVariables.PlayerVariables _vars = BurntModVariables.PlayerVariables.get(entity);
				_vars.extinguisherOn = false;
				_vars.markSyncDirty();
			}
		}
	}
}
