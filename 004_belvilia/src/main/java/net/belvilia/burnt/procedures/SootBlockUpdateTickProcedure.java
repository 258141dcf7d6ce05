/*
 * Replaces the block at (x, y, z) with the default state of class_2246.field_10124 when the
 * neighbour on the side its direction points away from lacks the BurntTags.BLOCK_SOOT_PLACES_ON
 * tag. The direction is read from the blockstate argument, not from the world. Only field_11039,
 * field_11034, field_11043 and field_11035 are checked, so any other direction leaves the block in
 * place. Nothing runs when world.method_8608() is true.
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
import net.belvilia.burnt.util.BurntTags;

public class SootBlockUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (!world.method_8608()) {
			// field_11039 checks x + 1, field_11034 checks x - 1, field_11043 checks z + 1 and
			// field_11035 checks z - 1. A tagged neighbour fails its branch, and the later
			// branches then fail on direction, so the block stays.
			if (getDirectionFromBlockState(blockstate) == class_2350.field_11039 && !world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
			} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11034 && !world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON)) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
            } else if (getDirectionFromBlockState(blockstate) == class_2350.field_11043 && !world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON)) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
            } else if (getDirectionFromBlockState(blockstate) == class_2350.field_11035 && !world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON)) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
            }
		}
	}

	/**
	 * A "facing" property of type class_2753 is returned as it is. Otherwise an "axis" property is
	 * turned into the class_2352.field_11056 direction along that axis.
	 */
	private static class_2350 getDirectionFromBlockState(class_2680 blockState) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
		if (prop instanceof class_2753 dirProp)
			return (class_2350) blockState.method_11654(dirProp);
		prop = blockState.method_26204().method_9595().method_11663("axis");
		// Only the first listed value is checked, so that an "axis" property of another enum type
		// is never cast to class_2350.class_2351.
		if (prop instanceof class_2754<?> axisProp && axisProp.method_11898().toArray()[0] instanceof class_2350.class_2351)
			return class_2350.method_10169((class_2350.class_2351) blockState.method_11654(axisProp), class_2350.class_2352.field_11056);
		// This fallback applies when neither property fits. execute then treats the block as
		// field_11043 and checks z + 1.
		return class_2350.field_11043;
	}
}
