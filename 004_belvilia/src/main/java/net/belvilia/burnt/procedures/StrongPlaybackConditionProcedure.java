/*
 * Returns true when a FlagEntity's DATA_windSpeed lies in [61, 81): 61 and 80 pass, 81 fails. A
 * non-FlagEntity reads as 0 and fails, and null returns false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.entity.FlagEntity;

public class StrongPlaybackConditionProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		if (((entity instanceof FlagEntity ? ((Number) (entity.method_5841().method_12789(FlagEntity.DATA_windSpeed))).intValue() : 0) >= 61)
				&& ((entity instanceof FlagEntity ? ((Number) (entity.method_5841().method_12789(FlagEntity.DATA_windSpeed))).intValue() : 0) < 81)) {
			return true;
		}
		return false;
	}
}
