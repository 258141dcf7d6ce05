/*
 * Decides whether a block state may sit at (x, y, z), using the direction read from that state and
 * the blocks around it. It returns true only when world.method_8401().method_156() is false and
 * the direction is one of four class_2350 values. For that direction, three neighbouring cells
 * must each hold class_2246.field_10124, class_2246.field_10597 or BURNT_VINE: the cell above, the
 * cell beside it on one horizontal side, and the cell diagonally above on that side. Two cells on
 * the opposite side must also return true from method_26225(). getDirectionFromBlockState supplies
 * the direction for this check.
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

public class LargeFlamesValidPlacementProcedure {
	/**
	 * For the field_11039 direction at (10, 64, 10), the open cells checked are (10, 65, 10), (10,
	 * 65, 11) and (10, 64, 11), and method_26225() must hold at (9, 64, 10) and (9, 64, 11). The
	 * other three branches mirror this pattern along their own axis.
	 */
	public static boolean execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8401().method_156() == false) {
			// getDirectionFromBlockState is called again in each else-if rather than stored, so
			// the same property lookup runs up to four times per call.
			if (getDirectionFromBlockState(blockstate) == class_2350.field_11039) {
				// All three open-cell groups and both method_26225 checks must pass. The &&
				// operator stops at the first one that fails, so later cells are not read.
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10597
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& (world.method_8320(class_2338.method_49637(x, y + 1, z + 1)).method_26204() == class_2246.field_10124
								|| world.method_8320(class_2338.method_49637(x, y + 1, z + 1)).method_26204() == class_2246.field_10597
								|| world.method_8320(class_2338.method_49637(x, y + 1, z + 1)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_10124
								|| world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_10597
								|| world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26225()
						&& world.method_8320(class_2338.method_49637(x - 1, y, z + 1)).method_26225()) {
					return true;
				}
			} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11034) {
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10597
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& (world.method_8320(class_2338.method_49637(x, y + 1, z - 1)).method_26204() == class_2246.field_10124
								|| world.method_8320(class_2338.method_49637(x, y + 1, z - 1)).method_26204() == class_2246.field_10597
								|| world.method_8320(class_2338.method_49637(x, y + 1, z - 1)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_10124
								|| world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_10597
								|| world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26225()
						&& world.method_8320(class_2338.method_49637(x + 1, y, z - 1)).method_26225()) {
					return true;
				}
			} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11043) {
				// In the field_11043 branch the footprint extends toward x + 1, and method_26225()
				// is checked on the z + 1 side.
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10597
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& (world.method_8320(class_2338.method_49637(x + 1, y + 1, z)).method_26204() == class_2246.field_10124
								|| world.method_8320(class_2338.method_49637(x + 1, y + 1, z)).method_26204() == class_2246.field_10597
								|| world.method_8320(class_2338.method_49637(x + 1, y + 1, z)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_10124
								|| world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_10597
								|| world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26225()
						&& world.method_8320(class_2338.method_49637(x + 1, y, z + 1)).method_26225()) {
					return true;
				}
			} else if (getDirectionFromBlockState(blockstate) == class_2350.field_11035) {
				// In the field_11035 branch the footprint extends toward x - 1, and method_26225()
				// is checked on the z - 1 side.
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10597
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& (world.method_8320(class_2338.method_49637(x - 1, y + 1, z)).method_26204() == class_2246.field_10124
								|| world.method_8320(class_2338.method_49637(x - 1, y + 1, z)).method_26204() == class_2246.field_10597
								|| world.method_8320(class_2338.method_49637(x - 1, y + 1, z)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_10124
								|| world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_10597
								|| world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == BurntModBlocks.BURNT_VINE)
						&& world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26225()
						&& world.method_8320(class_2338.method_49637(x - 1, y, z - 1)).method_26225()) {
					return true;
				}
			}
		} else {
			if (world.method_8401().method_156() == true) {
				return false;
			}
		}
		// The method also ends here with false when the direction matches none of the four
		// branches or when a branch's cell checks fail.
		return false;
	}

	/**
	 * Resolves a class_2350 from the state's block. A class_2753 "facing" property is used first.
	 * Next comes an "axis" property whose values are class_2350.class_2351, turned into a
	 * direction with class_2350.class_2352.field_11056. Any other state falls back to
	 * class_2350.field_11043.
	 */
	private static class_2350 getDirectionFromBlockState(class_2680 blockState) {
		class_2769<?> forWall = blockState.method_26204().method_9595().method_11663("facing");
		if (forWall instanceof class_2753 _dp)
			return blockState.method_11654(_dp);
		forWall = blockState.method_26204().method_9595().method_11663("axis");
		// Only the first value from method_11898() is type-checked, to confirm that the property
		// holds class_2350.class_2351 values before the cast. An "axis" property of any other type
		// falls through to field_11043.
		return forWall instanceof class_2754 _ep && _ep.method_11898().toArray()[0] instanceof class_2350.class_2351
				? class_2350.method_10169((class_2350.class_2351) blockState.method_11654(_ep), class_2350.class_2352.field_11056)
				: class_2350.field_11043;
	}
}
