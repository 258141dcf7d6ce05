/*
 * Decides whether the state given as blockstate may stand at (x, y, z). It takes a direction from
 * that state and requires the neighbour on the opposite side to carry the
 * BurntTags.BLOCK_SOOT_PLACES_ON tag. Unlike the update-tick check, it also covers field_11036 and
 * field_11033, and it runs whatever world.method_8608() returns. It only reads the world and never
 * changes it.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.belvilia.burnt.util.BurntTags;

public class SootBlockValidPlacementProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (getDirectionFromBlockState(blockstate) == class_2350.field_11039) {
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON))
				return true;
		} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11034) {
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON))
				return true;
		} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11043) {
			if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON))
				return true;
		} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11035) {
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON))
				return true;
		} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11036) {
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON))
				return true;
		} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11033) {
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_SOOT_PLACES_ON))
				return true;
		}
		// This is reached when the checked neighbour lacks the tag, or when the direction matches
		// none of the six branches. Either way, placement is refused.
		return false;
	}

	/**
	 * Same lookup as in SootBlockUpdateTickProcedure: "facing" first, then a class_2351-valued
	 * "axis" mapped to its field_11056 direction, then field_11043 as the fallback.
	 */
	private static class_2350 getDirectionFromBlockState(class_2680 blockState) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
		if (prop instanceof class_2753 dirProp)
			return (class_2350) blockState.method_11654(dirProp);
		prop = blockState.method_26204().method_9595().method_11663("axis");
		if (prop instanceof class_2754<?> axisProp && axisProp.method_11898().toArray()[0] instanceof class_2350.class_2351)
			return class_2350.method_10169((class_2350.class_2351) blockState.method_11654(axisProp), class_2350.class_2352.field_11056);
		return class_2350.field_11043;
	}
}
