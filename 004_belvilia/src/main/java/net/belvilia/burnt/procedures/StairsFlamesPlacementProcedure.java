/*
 * Spreads flames outward from a stairs block whose boolean "hot" property is true, into its four
 * neighbours at the same height along x and z. Each neighbour is tried independently with chance
 * 0.8 and is filled only if it currently holds class_2246.field_10124. The placed block is drawn
 * at random from the BLOCK_STAIRS_FIRE tag using world.method_8409(). blockStateWithDirection then
 * orients it toward that neighbour's offset.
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

public class StairsFlamesPlacementProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The pattern match requires a property named exactly "hot" that is a class_2746. States
		// without it, or with a different property type, skip all four placements.
		if (!world.method_8608() && world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp2
				&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp2)) {
			// Each free neighbouring side gets a random block from the stairs fire tag, facing away from the stairs
			if (Math.random() <= 0.8) {
				if ((world.method_8320(class_2338.method_49637(x + 1, y, z))).method_26204() == class_2246.field_10124) {
					// If the tag is empty, method_40243 yields nothing, and orElseGet falls back
					// to the registry entry for class_2246.field_10124. The neighbour is then
					// rewritten with that block's default state.
					world.method_8652(class_2338.method_49637(x + 1, y, z), blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_STAIRS_FIRE).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), class_2350.field_11034), 3);
				}
			}
			if (Math.random() <= 0.8) {
				// Offsets and directions are paired: +x gets field_11034, -x field_11039, +z
				// field_11035 and -z field_11043. Changing an offset means changing its direction
				// with it.
				if ((world.method_8320(class_2338.method_49637(x - 1, y, z))).method_26204() == class_2246.field_10124) {
					world.method_8652(class_2338.method_49637(x - 1, y, z), blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_STAIRS_FIRE).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), class_2350.field_11039), 3);
				}
			}
			if (Math.random() <= 0.8) {
				if ((world.method_8320(class_2338.method_49637(x, y, z + 1))).method_26204() == class_2246.field_10124) {
					world.method_8652(class_2338.method_49637(x, y, z + 1), blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_STAIRS_FIRE).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), class_2350.field_11035), 3);
				}
			}
			if (Math.random() <= 0.8) {
				if ((world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26204() == class_2246.field_10124) {
					world.method_8652(class_2338.method_49637(x, y, z - 1), blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_STAIRS_FIRE).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), class_2350.field_11043), 3);
				}
			}
		}
	}

	/**
	 * Tries a "facing" property first and then an "axis" property. It returns baseState unchanged
	 * when neither exists or when the property's allowed values exclude the requested one. For
	 * example, a block with only an axis property receives direction.method_10166() for
	 * field_11034 rather than the direction itself.
	 */
	private static class_2680 blockStateWithDirection(class_2680 baseState, class_2350 direction) {
		class_2769<?> directionProperty = baseState.method_26204().method_9595().method_11663("facing");
		if (directionProperty instanceof class_2753 property && property.method_11898().contains(direction))
			return baseState.method_11657(property, direction);
		directionProperty = baseState.method_26204().method_9595().method_11663("axis");
		if (directionProperty instanceof class_2754<?> property && property.method_11898().contains(direction.method_10166()))
			return baseState.method_11657((class_2754<class_2350.class_2351>) property, direction.method_10166());
		return baseState;
	}
}
