/*
 * Reports true only for a FlagEntity whose DATA_color holds "wilderness"; null input returns false
 * before any lookup.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.entity.FlagEntity;

public class WildernessFlagDisplayConditionProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		// Non-flag entities fall back to "" here, so the single equals check rejects them without
		// a separate type branch.
		if ((entity instanceof FlagEntity flagEntity ? flagEntity.method_5841().method_12789(FlagEntity.DATA_color) : "").equals("wilderness")) {
			return true;
		}
		return false;
	}
}
