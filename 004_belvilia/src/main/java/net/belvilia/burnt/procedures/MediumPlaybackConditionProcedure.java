/*
 * Returns true when a FlagEntity's DATA_windSpeed lies in [21, 41): 21 and 40 pass, 41 fails. A
 * non-FlagEntity reads as 0 and fails, and null returns false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.entity.FlagEntity;

public class MediumPlaybackConditionProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		if (((entity instanceof FlagEntity ? ((Number) (entity.method_5841().method_12789(FlagEntity.DATA_windSpeed))).intValue() : 0) >= 21)
				&& ((entity instanceof FlagEntity ? ((Number) (entity.method_5841().method_12789(FlagEntity.DATA_windSpeed))).intValue() : 0) < 41)) {
			return true;
		}
		return false;
	}
}
