/*
 * Decides whether a directional flame can stay at (x, y, z). It returns true only when
 * world.method_8401().method_156() is false, the block below is not in BLOCK_TALL_FLAMES, and the
 * neighbour on the side opposite the flame's direction is not class_2246.field_10124.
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

public class FlamesValidPlacementProcedure {

	public static boolean execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (!world.method_8401().method_156() && !world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_TALL_FLAMES)) {
			// the flame needs a non-air block on the side it is attached to
			if (FlamesValidPlacementProcedure.getDirectionFromBlockState(blockstate) == class_2350.field_11039 && world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() != class_2246.field_10124) {
				return true;
			} else if (FlamesValidPlacementProcedure.getDirectionFromBlockState(blockstate) == class_2350.field_11034 && world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() != class_2246.field_10124) {
				return true;
			} else if (FlamesValidPlacementProcedure.getDirectionFromBlockState(blockstate) == class_2350.field_11043 && world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() != class_2246.field_10124) {
				return true;
			} else if (FlamesValidPlacementProcedure.getDirectionFromBlockState(blockstate) == class_2350.field_11035 && world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() != class_2246.field_10124) {
				return true;
			}
		} else {
			if (world.method_8401().method_156())
				return false;
		}
		return false;
	}

	/**
	 * Returns the "facing" value when present; for a block with only an "axis" property it returns
	 * that axis combined with class_2350.class_2352.field_11056; otherwise it falls back to
	 * class_2350.field_11043, so such blocks are checked against z + 1.
	 */
	private static class_2350 getDirectionFromBlockState(class_2680 blockstate) {
		class_2769<?> prop1 = blockstate.method_26204().method_9595().method_11663("facing");
		if (prop1 instanceof class_2753 DirectionProp) {
			return (class_2350) blockstate.method_11654(DirectionProp);
		} else {
			prop1 = blockstate.method_26204().method_9595().method_11663("axis");
			if (prop1 instanceof class_2754 EnumProp) {
				if (EnumProp.method_11898().toArray()[0] instanceof class_2350.class_2351)
					return class_2350.method_10169(blockstate.method_11654(((class_2754<class_2350.class_2351>) prop1)), class_2350.class_2352.field_11056);
			}
		}
		return class_2350.field_11043;
	}
}
