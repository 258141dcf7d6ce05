/*
 * Returns true when DATA_windSpeed is below 1. A non-FlagEntity reads as 0 and so passes; only
 * null input returns false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.entity.FlagEntity;

public class NoWindPlaybackConditionProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		if ((entity instanceof FlagEntity ? ((Number) (entity.method_5841().method_12789(FlagEntity.DATA_windSpeed))).intValue() : 0) < 1) {
			return true;
		}
		return false;
	}
}
