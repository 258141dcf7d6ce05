/*
 * Turns the entity's extinguisherOn variable into a number: 1 when it is set, and 0 when it is
 * clear or the entity is null.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.network.BurntModVariables;

public class FireExtinguisherPropertyValueProcedure {
	public static double execute(class_1297 entity) {
		if (entity == null) return 0;
		if (BurntModVariables.PlayerVariables.get(entity).extinguisherOn) {
			return 1;
		}
		return 0;
	}
}
