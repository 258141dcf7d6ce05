/*
 * Removes a burnt vine at (x, y, z) once its support fails, and does nothing when
 * world.method_8608() is true. For the vine's direction it tests one horizontal neighbour with
 * method_26225 and also requires the block above to be class_2246.field_10124. The break is queued
 * through BurntMod.queueServerWork rather than done inside this call.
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
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntVineNeighbourBlockChangesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// Each comparison builds the vine state for a direction, so the branch for the vine's
			// facing runs and checks the block behind it, as the placement rule does.
			if (world.method_8320(class_2338.method_49637(x, y, z)) == blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11034)) {
				// Example: a field_11034 vine is removed only when the block at x - 1 fails
				// method_26225 and the block above is class_2246.field_10124. Any other block
				// above keeps the vine in place.
				if (!world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26225() && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124) {
					// The lambda rebuilds the position from the captured doubles when it runs, and
					// breaks whatever block is there at that time.
					BurntMod.queueServerWork(1, () -> world.method_22352(class_2338.method_49637(x, y, z), false));
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)) == blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11039)) {
				if (!world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26225() && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124) {
					BurntMod.queueServerWork(1, () -> world.method_22352(class_2338.method_49637(x, y, z), false));
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)) == blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11035)) {
				if (!world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26225() && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124) {
					BurntMod.queueServerWork(1, () -> world.method_22352(class_2338.method_49637(x, y, z), false));
				}
			} else {
				// States are compared by identity with ones built from the default state. A vine
				// whose other properties differ from those defaults therefore matches no branch
				// and is left alone.
				if (world.method_8320(class_2338.method_49637(x, y, z)) == blockStateWithDirection(BurntModBlocks.BURNT_VINE.method_9564(), class_2350.field_11043)) {
					if (!world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26225() && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124) {
						BurntMod.queueServerWork(1, () -> world.method_22352(class_2338.method_49637(x, y, z), false));
					}
				}
			}
		}
	}

	/**
	 * Sets the direction on "facing" when that property allows the value, otherwise on "axis"
	 * using method_10166 of the direction. If neither applies, the state comes back unchanged, and
	 * then the comparisons above all test the same state, so the first branch wins.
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
