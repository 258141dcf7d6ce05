/*
 * Returns true only for a FlagEntity whose DATA_color value equals "magenta"; null input and any
 * other entity type return false, never throwing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.belvilia.burnt.entity.FlagEntity;

public class MagentaFlagDisplayConditionProcedure {
	public static boolean execute(class_1297 entity) {
		if (entity == null)
			return false;
		if ((entity instanceof FlagEntity ? (String) (entity.method_5841().method_12789(FlagEntity.DATA_color)) : "").equals("magenta")) {
			return true;
		}
		return false;
	}
}
