/*
 * Spreads tall flames onto the four horizontal neighbours of a position. For each of +x, -x, +z
 * and -z, a 90% roll and the neighbour's membership in BLOCK_FLAMES_VALID allow that neighbour to
 * be replaced. The replacement is the default state of a random block from the BLOCK_TALL_FLAMES
 * tag, turned toward the offset's direction by blockStateWithDirection. Each side rolls
 * independently, so anywhere from none to all four neighbours may change.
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
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntTags;

public class TallFlamesPlacementProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double savedX = 0;
		double savedY = 0;
		double savedZ = 0;
		if (!world.method_8608()) {
			// Math.random() stays below 1, so the roll passes about 90% of the time. The tag check
			// comes second and is skipped when the roll fails.
			if (Math.random() <= 0.9
					&& world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
				// If no element can be picked from the tall-flames tag, the fallback block
				// class_2246.field_10124 is placed instead, so the neighbour is still overwritten.
				// The +x neighbour is given class_2350.field_11034 as its direction.
				world.method_8652(class_2338.method_49637(x + 1, y, z), blockStateWithDirection(class_7923.field_41175
						.method_40260(BurntTags.BLOCK_TALL_FLAMES).method_40243(world.method_8409())
						.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
						.method_9564(), class_2350.field_11034), 3);
			}
			if (Math.random() <= 0.9
					&& world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
				world.method_8652(class_2338.method_49637(x - 1, y, z), blockStateWithDirection(class_7923.field_41175
						.method_40260(BurntTags.BLOCK_TALL_FLAMES).method_40243(world.method_8409())
						.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
						.method_9564(), class_2350.field_11039), 3);
			}
			if (Math.random() <= 0.9
					&& world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
				world.method_8652(class_2338.method_49637(x, y, z + 1), blockStateWithDirection(class_7923.field_41175
						.method_40260(BurntTags.BLOCK_TALL_FLAMES).method_40243(world.method_8409())
						.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
						.method_9564(), class_2350.field_11035), 3);
			}
			if (Math.random() <= 0.9
					&& world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
				world.method_8652(class_2338.method_49637(x, y, z - 1), blockStateWithDirection(class_7923.field_41175
						.method_40260(BurntTags.BLOCK_TALL_FLAMES).method_40243(world.method_8409())
						.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
						.method_9564(), class_2350.field_11043), 3);
			}
		}
	}

	/**
	 * Prefers a property named facing that accepts the direction. Failing that, an axis property
	 * takes the direction's axis, so a direction along x sets axis x. If neither fits, the state
	 * is returned unchanged.
	 */
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
		if (prop instanceof class_2753 directionProp && prop.method_11898().contains(newValue))
			return blockState.method_11657(directionProp, newValue);

		prop = blockState.method_26204().method_9595().method_11663("axis");
		if (prop instanceof class_2754<?> axisProp && prop.method_11898().contains(newValue.method_10166()))
			return blockState.method_11657((class_2754<class_2350.class_2351>) axisProp, newValue.method_10166());
		return blockState;
	}
}
