/*
 * Allows placement only when method_22347 is true for the position above x, y, z and false for the
 * position below. Every other combination returns false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;

public class FlagPoleBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		if (world.method_22347(class_2338.method_49637(x, y + 1, z)) && !world.method_22347(class_2338.method_49637(x, y - 1, z))) {
			return true;
		}
		return false;
	}
}
