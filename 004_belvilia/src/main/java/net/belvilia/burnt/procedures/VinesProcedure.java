/*
 * Replaces the block at the given position with BURNT_VINE when any of its four horizontal
 * neighbours is the class_2246.field_10597 block, and does this only when method_8608() is false.
 * blockStateWithDirection sets the chosen class_2350 direction on BURNT_VINE's default state
 * before each write.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;

public class VinesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			// The four checks are independent, and each match overwrites the same position, so the
			// last matching check decides the result. With matches at x + 1 and z - 1, the block
			// is written twice and ends with class_2350.field_11043.
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_10597) {
				world.method_8652(class_2338.method_49637(x, y, z), blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11034), 3);
			}
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_10597) {
				world.method_8652(class_2338.method_49637(x, y, z), blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11039), 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_10597) {
				world.method_8652(class_2338.method_49637(x, y, z), blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11035), 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_10597) {
				world.method_8652(class_2338.method_49637(x, y, z), blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11043), 3);
			}
		}
	}

	/**
	 * Tries the "facing" property first and sets it only when it is a class_2753 whose
	 * method_11898 values include newValue. Otherwise it falls back to an "axis" class_2754 that
	 * accepts newValue.method_10166(). When neither applies, the state is returned unchanged.
	 */
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
		if (prop instanceof class_2753 dp && dp.method_11898().contains(newValue)) {
			return blockState.method_11657(dp, newValue);
		}
		prop = blockState.method_26204().method_9595().method_11663("axis");
		if (prop instanceof class_2754<?> ep && ep.method_11898().contains(newValue.method_10166())) {
			return blockState.method_11657((class_2754<class_2350.class_2351>) prop, newValue.method_10166());
		}
		return blockState;
	}
}
