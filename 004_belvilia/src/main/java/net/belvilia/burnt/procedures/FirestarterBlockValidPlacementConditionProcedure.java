/*
 * Allows a firestarter to be placed only when the block directly below it is not air.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;

public class FirestarterBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		return !world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26215();
	}
}
