/*
 * Returns true only when the given entity is a FlagEntity whose DATA_color value is the string
 * "creeper"; otherwise it returns false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.entity.FlagEntity;

public class CreeperFlagDisplayConditionProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		// Any entity that is not a FlagEntity yields the empty string, which never equals
		// "creeper", so it falls through to false.
		if ((entity instanceof FlagEntity flagEntity ? flagEntity.method_5841().method_12789(FlagEntity.DATA_color) : "").equals("creeper")) {
			return true;
		}
		return false;
	}
}
