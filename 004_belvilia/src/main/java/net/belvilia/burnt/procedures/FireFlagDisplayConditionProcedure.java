/*
 * Tests whether an entity is a FlagEntity carrying "fire" in DATA_color, and returns false for
 * null or any other entity.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.entity.FlagEntity;

public class FireFlagDisplayConditionProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		// The comparison is exact and case-sensitive, so a value such as "Fire" or "fire " does
		// not match.
		if ((entity instanceof FlagEntity flagEntity ? flagEntity.method_5841().method_12789(FlagEntity.DATA_color) : "").equals("fire")) {
			return true;
		}
		return false;
	}
}
