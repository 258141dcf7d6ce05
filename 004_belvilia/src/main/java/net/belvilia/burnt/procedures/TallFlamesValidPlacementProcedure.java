/*
 * Decides whether a tall-flames block may stand at a position. It returns true only when
 * method_156 is false, the spot holds class_2246.field_10124 or TALL_FLAMES, the block above is
 * one of three allowed blocks, and the block one step against the flame's direction is in the logs
 * or stairs tag. Every other case returns false. getDirectionFromBlockState supplies the direction
 * from the given state.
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
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class TallFlamesValidPlacementProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		// If method_156 is true, the method returns false before any block is read.
		if (!world.method_8401().method_156()) {
			if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10124 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.TALL_FLAMES)
					&& (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124 || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10597
							|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.BURNT_VINE)) {
				// Each direction looks one block back against itself. For example, a flame that
				// TallFlamesPlacementProcedure puts on the +x side gets class_2350.field_11034,
				// and here field_11034 checks x-1, the block it spread from.
				if (getDirectionFromBlockState(blockstate) == class_2350.field_11039 && (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_MC_LOGS)
						|| world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_MC_STAIRS))) {
					return true;
				}
				if (getDirectionFromBlockState(blockstate) == class_2350.field_11034 && (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_MC_LOGS)
						|| world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_MC_STAIRS))) {
					return true;
				}
				if (getDirectionFromBlockState(blockstate) == class_2350.field_11043 && (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_MC_LOGS)
						|| world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_MC_STAIRS))) {
					return true;
				}
				if (getDirectionFromBlockState(blockstate) == class_2350.field_11035 && (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_MC_LOGS)
						|| world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_MC_STAIRS))) {
					return true;
				}
			}
		} else if (world.method_8401().method_156()) {
			return false;
		}
		return false;
	}

	/**
	 * Uses facing when that property is present. Otherwise an axis property yields the positive
	 * direction along that axis. A state with neither defaults to class_2350.field_11043, which
	 * makes the z+1 check apply.
	 */
	private static class_2350 getDirectionFromBlockState(class_2680 blockState) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
		if (prop instanceof class_2753 directionProp)
			return (class_2350) blockState.method_11654(directionProp);
		prop = blockState.method_26204().method_9595().method_11663("axis");
		// The first allowed value is inspected to confirm that the axis property holds class_2351
		// values before the cast.
		if (prop instanceof class_2754<?> axisProp && axisProp.method_11898().toArray()[0] instanceof class_2350.class_2351)
			return class_2350.method_10169((class_2350.class_2351) blockState.method_11654(axisProp), class_2350.class_2352.field_11056);
		return class_2350.field_11043;
	}
}
