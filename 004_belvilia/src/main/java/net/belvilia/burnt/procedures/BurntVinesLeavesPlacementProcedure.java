/*
 * Converts vines around (x, y, z) into burnt vines, and does nothing when world.method_8608() is
 * true. Each of the four horizontal neighbours whose block is class_2246.field_10597 becomes
 * BURNT_VINE with a direction set by its side. About three calls in ten also play
 * "block.campfire.crackle" at the position.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntVinesLeavesPlacementProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			// x + 1 gets field_11034, x - 1 field_11039, z + 1 field_11035, and z - 1 field_11043.
			// BurntVineBlockValidPlacementConditionProcedure reads these back so that each new
			// vine's support check lands on the block at (x, y, z).
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_10597) {
				// The new state starts from BURNT_VINE's default state, so no property of the
				// replaced vine is carried over except the direction set here.
				world.method_8652(class_2338.method_49637(x + 1, y, z), blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11034), 3);
			}
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_10597) {
				world.method_8652(class_2338.method_49637(x - 1, y, z), blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11039), 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_10597) {
				world.method_8652(class_2338.method_49637(x, y, z + 1), blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11035), 3);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_10597) {
				world.method_8652(class_2338.method_49637(x, y, z - 1), blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11043), 3);
			}
			// The sound roll is independent of whether any neighbour changed, so the crackle can
			// play with no conversion.
			if (Math.random() <= 0.3) {
				if (world instanceof class_1937 _level) {
					if (!_level.method_8608()) {
						_level.method_8396(null, class_2338.method_49637(x, y, z),
								class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")),
								class_3419.field_15254, 1, 1);
					} else {
						_level.method_8486((x), (y), (z),
								class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")),
								class_3419.field_15254, 1, 1, false);
					}
				}
			}
		}
	}

	/**
	 * "facing" is set if it is a direction property allowing the value, else "axis" is set to
	 * method_10166 of the direction. If neither applies, the default state is returned without a
	 * direction.
	 */
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
		if (property instanceof class_2753 directionProperty && directionProperty.method_11898().contains(newValue)) {
			return blockState.method_11657(directionProperty, newValue);
		} else {
			property = blockState.method_26204().method_9595().method_11663("axis");
			if (property instanceof class_2754 enumProperty && enumProperty.method_11898().contains(newValue.method_10166())) {
				return ((class_2680) blockState.method_11657(enumProperty, (newValue.method_10166())));
			}
			return blockState;
		}
	}
}
