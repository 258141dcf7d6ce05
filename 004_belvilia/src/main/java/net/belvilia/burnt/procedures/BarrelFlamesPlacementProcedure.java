/*
 * Scatters fire blocks around a hot block when world.method_8608() is false and the passed
 * blockstate has a boolean "hot" property set to true. Each neighbour at x±1 and z±1 on the same y
 * is tried on its own. It is replaced only if a 90% roll passes and its current state is in
 * BurntTags.BLOCK_FLAMES_VALID. The replacement is a random block from BurntTags.BLOCK_WOOD_FIRE,
 * oriented by blockStateWithDirection with the direction constant paired to that side.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntTags;

public class BarrelFlamesPlacementProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			if (blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp3
					&& blockstate.method_11654(_getbp3) == true) {
				// Math.random() returns a value in [0, 1), so each side passes about 90% of the
				// time. With all four neighbours valid, all four ignite about 0.9^4 ≈ 66% of the
				// time.
				if (Math.random() <= 0.9) {
					if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
						// A fresh pick from the tag is made per side, so neighbouring flames can
						// be different blocks; if the tag yields nothing, orElseGet falls back to
						// class_2246.field_10124.
						world.method_8652(class_2338.method_49637(x + 1, y, z),
								blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
										.method_9564(), class_2350.field_11034),
								3);
					}
				}
				if (Math.random() <= 0.9) {
					if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
						world.method_8652(class_2338.method_49637(x - 1, y, z),
								blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
										.method_9564(), class_2350.field_11039),
								3);
					}
				}
				if (Math.random() <= 0.9) {
					if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
						world.method_8652(class_2338.method_49637(x, y, z + 1),
								blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
										.method_9564(), class_2350.field_11035),
								3);
					}
				}
				if (Math.random() <= 0.9) {
					if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
						world.method_8652(class_2338.method_49637(x, y, z - 1),
								blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
										.method_9564(), class_2350.field_11043),
								3);
					}
				}
			}
		}
	}

	// Applies the direction to a "facing" property, or its axis to an "axis" property
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		// Facing is tried first, and the direction must be one of its allowed values.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
		if (prop instanceof class_2753 directionProp && directionProp.method_11898().contains(newValue)) {
			return blockState.method_11657(directionProp, newValue);
		}
		// Reached when there is no usable facing; the direction's axis from method_10166 must
		// likewise be an allowed value.
		prop = blockState.method_26204().method_9595().method_11663("axis");
		if (prop instanceof class_2754 enumProp && enumProp.method_11898().contains(newValue.method_10166())) {
			return (class_2680) blockState.method_11657(enumProp, newValue.method_10166());
		}
		// A block with neither property is placed in its default state.
		return blockState;
	}
}
