/*
 * Spreads fire from a burning bamboo stairs block into empty space on the server. When the passed
 * state's integer "stage" is at least 1, each of the four horizontal neighbours gets a 50% chance
 * of receiving a random block from the BLOCK_STAIRS_FIRE tag. blockStateWithDirection turns that
 * block to face away from the source. Only a neighbour that is exactly class_2246.field_10124 can
 * be filled, and that is the same block used as the empty-tag fallback.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntTags;

public class BambooStairsFlamesPlacementProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		boolean Found = false;
		double SearchX = 0;
		double SearcY = 0;
		double SearchZ = 0;
		if (world.method_8608())
			return;
		// States without an integer stage read as -1 and never spread.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip38 ? (blockstate.method_11654(_getip38)) : -1) >= 1) {
			// The neighbour test compares block identity rather than a tag, so any other block,
			// including fire placed earlier, stops placement on that side. Four independent 50%
			// rolls give an average of 2 flames when all sides are open.
			if (Math.random() <= 0.5 && (world.method_8320(class_2338.method_49637(x + 1, y, z))).method_26204() == class_2246.field_10124) {
				// If BLOCK_STAIRS_FIRE has no entries, the fallback entry's default state is
				// written, which is the same block the neighbour already holds.
				world.method_8652(class_2338.method_49637(x + 1, y, z),
						BambooStairsFlamesPlacementProcedure.blockStateWithDirection((class_7923.field_41175.method_40260(BurntTags.BLOCK_STAIRS_FIRE)
								.method_40243(world.method_8409())
								.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564()), class_2350.field_11034),
						3);
			}
			if (Math.random() <= 0.5 && (world.method_8320(class_2338.method_49637(x - 1, y, z))).method_26204() == class_2246.field_10124) {
				world.method_8652(class_2338.method_49637(x - 1, y, z),
						BambooStairsFlamesPlacementProcedure.blockStateWithDirection((class_7923.field_41175.method_40260(BurntTags.BLOCK_STAIRS_FIRE)
								.method_40243(world.method_8409())
								.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564()), class_2350.field_11039),
						3);
			}
			if (Math.random() <= 0.5 && (world.method_8320(class_2338.method_49637(x, y, z + 1))).method_26204() == class_2246.field_10124) {
				world.method_8652(class_2338.method_49637(x, y, z + 1),
						BambooStairsFlamesPlacementProcedure.blockStateWithDirection((class_7923.field_41175.method_40260(BurntTags.BLOCK_STAIRS_FIRE)
								.method_40243(world.method_8409())
								.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564()), class_2350.field_11035),
						3);
			}
			if (Math.random() <= 0.5 && (world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26204() == class_2246.field_10124) {
				world.method_8652(class_2338.method_49637(x, y, z - 1),
						BambooStairsFlamesPlacementProcedure.blockStateWithDirection((class_7923.field_41175.method_40260(BurntTags.BLOCK_STAIRS_FIRE)
								.method_40243(world.method_8409())
								.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564()), class_2350.field_11043),
						3);
			}
		}
	}

	// Sets "facing" to the direction, or "axis" to its axis, when the block has such a property.
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
		// The contains check keeps with() from being called with a direction the property does not
		// allow.
		if (property instanceof class_2753 directionProperty && property.method_11898().contains(newValue)) {
			return blockState.method_11657(directionProperty, newValue);
		}
		property = blockState.method_26204().method_9595().method_11663("axis");
		// In the axis fallback, east and west become x, and south and north become z.
		if (property instanceof class_2754 enumProperty && property.method_11898().contains(newValue.method_10166())) {
			return blockState.method_11657(enumProperty, newValue.method_10166());
		}
		return blockState;
	}
}
