/*
 * Decides whether a burnt vine state may stand at (x, y, z). Its direction selects one horizontal
 * neighbour, and that neighbour must pass method_26206 on the face named by the same direction.
 * Any other direction returns false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;

public class BurntVineBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		// Pairing: field_11039 checks x + 1, field_11034 x - 1, field_11043 z + 1, and field_11035
		// z - 1. This matches how the vine placement procedures assign directions to neighbours.
		if (getDirectionFromBlockState(blockstate).equals(class_2350.field_11039) && world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26206(world, class_2338.method_49637(x + 1, y, z), class_2350.field_11039)) {
			return true;
		}
		if (getDirectionFromBlockState(blockstate).equals(class_2350.field_11034) && world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26206(world, class_2338.method_49637(x - 1, y, z), class_2350.field_11034)) {
			return true;
		}
		if (getDirectionFromBlockState(blockstate).equals(class_2350.field_11043) && world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26206(world, class_2338.method_49637(x, y, z + 1), class_2350.field_11043)) {
			return true;
		}
		if (getDirectionFromBlockState(blockstate).equals(class_2350.field_11035) && world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26206(world, class_2338.method_49637(x, y, z - 1), class_2350.field_11035)) {
			return true;
		}
		return false;
	}

	/**
	 * A direction-typed "facing" property wins. Otherwise an "axis" property whose first value is
	 * a class_2350.class_2351 maps to the field_11056 direction on that axis. A state with neither
	 * is treated as field_11043 and so needs support at z + 1.
	 */
	private static class_2350 getDirectionFromBlockState(class_2680 blockState) {
		class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
		if (property instanceof class_2753 directionProperty) {
			return ((class_2350) blockState.method_11654(directionProperty));
		} else {
			property = blockState.method_26204().method_9595().method_11663("axis");
			if (property instanceof class_2754 enumProperty && enumProperty.method_11898().toArray()[0] instanceof class_2350.class_2351) {
				return class_2350.method_10169(((class_2350.class_2351) blockState.method_11654(enumProperty)), class_2350.class_2352.field_11056);
			}
			return class_2350.field_11043;
		}
	}
}
