/*
 * Placement rule that returns true when the block below passes the state check, or when its
 * registry id is exactly "biomesoplenty:high_grass".
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_7923;

public class SmolderingHighGrassBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26225() || class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()).toString().equals("biomesoplenty:high_grass"))) {
			return true;
		}
		return false;
	}
}
