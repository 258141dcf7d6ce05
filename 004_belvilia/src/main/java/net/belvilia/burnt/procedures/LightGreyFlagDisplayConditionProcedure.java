/*
 * Returns true only for a FlagEntity whose DATA_color value equals "light_grey", with an
 * underscore; null input and any other entity type return false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.entity.FlagEntity;

public class LightGreyFlagDisplayConditionProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		if ((entity instanceof FlagEntity ? (String) (entity.method_5841().method_12789(FlagEntity.DATA_color)) : "").equals("light_grey")) {
			return true;
		}
		return false;
	}
}
