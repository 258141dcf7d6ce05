/*
 * Spreads flames from a burning block to its four horizontal neighbours on the server. The source
 * qualifies when its "hot" boolean is true or its integer "stage" is at least 1. Each neighbour
 * then independently gets a random block from the BLOCK_WOOD_FIRE tag, turned by
 * blockStateWithDirection. The direction given to each flame is the one
 * FlamesValidPlacementProcedure uses to look back at the block it spread from.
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
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntTags;

public class FlamesPlacementProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		boolean foundblock = false;
		double xoffset = 0;
		double yoffset = 0;
		double zoffset = 0;
		if (!world.method_8608()) {
			// A block without a "stage" property yields -1 and fails the second test; both tests
			// read the block from the world rather than from a state argument.
			if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp52 && (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp52) == true))
					|| (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip57 ? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getip57)) : -1) >= 1) {
				// Math.random() is tested first, so the tag lookup is skipped 40% of the time;
				// with all four neighbours valid, about 2.4 flames are placed per call on average.
				// Up and down are never tried.
				if (Math.random() <= 0.6 && world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
					// The tag entry is chosen with world.method_8409(); if the tag has no entries
					// the fallback is class_2246.field_10124, whose default state is then oriented
					// and placed.
					world.method_8652(class_2338.method_49637(x + 1, y, z),
							FlamesPlacementProcedure.blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE)
									.method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), class_2350.field_11034),
							3);
				}
				if (Math.random() <= 0.6 && world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
					world.method_8652(class_2338.method_49637(x - 1, y, z),
							FlamesPlacementProcedure.blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE)
									.method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), class_2350.field_11039),
							3);
				}
				if (Math.random() <= 0.6 && world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
					world.method_8652(class_2338.method_49637(x, y, z + 1),
							FlamesPlacementProcedure.blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE)
									.method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), class_2350.field_11035),
							3);
				}
				if (Math.random() <= 0.6 && world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
					world.method_8652(class_2338.method_49637(x, y, z - 1),
							FlamesPlacementProcedure.blockStateWithDirection(class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE)
									.method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564(), class_2350.field_11043),
							3);
				}
			}
		}
	}

	/**
	 * Sets "facing" to the given direction when the block has a direction property that allows it,
	 * otherwise sets "axis" to the direction's axis (method_10166) when that is allowed, otherwise
	 * returns the state unchanged.
	 */
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		class_2769<?> prop1 = blockState.method_26204().method_9595().method_11663("facing");
		if (prop1 instanceof class_2753 DirectionProp && DirectionProp.method_11898().contains(newValue))
			return blockState.method_11657(((class_2753) prop1), newValue);
		prop1 = blockState.method_26204().method_9595().method_11663("axis");
		if (prop1 instanceof class_2754 EnumProp && EnumProp.method_11898().contains(newValue.method_10166()))
			return blockState.method_11657(((class_2754<class_2350.class_2351>) prop1), newValue.method_10166());
		return blockState;
	}
}
