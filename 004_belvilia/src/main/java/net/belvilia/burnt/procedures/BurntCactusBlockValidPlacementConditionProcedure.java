/*
 * Decides whether the block may stand at the floored position. It returns false when the block
 * below is not in BLOCK_MC_SAND and is not the vanilla block class_2246.field_10029,
 * SMOLDERING_CACTUS or BURNT_CACTUS. It also returns false when any of the four horizontal
 * neighbours returns true from method_26225. Otherwise it returns true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class BurntCactusBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		if ((!(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_SAND) || world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10029
				|| world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == BurntModBlocks.SMOLDERING_CACTUS || world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == BurntModBlocks.BURNT_CACTUS))
				|| (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26225() || world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26225() || world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26225()
						|| world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26225())) {
			return false;
		}
		return true;
	}
}
