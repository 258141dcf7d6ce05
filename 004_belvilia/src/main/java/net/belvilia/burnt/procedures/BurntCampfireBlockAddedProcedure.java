/*
 * Converts the block directly beneath on the server, when BURNT_ON is true and getBlockNBTNumber
 * at this position is at least 1. A block in BLOCK_MC_VALID_SPAWN becomes BURNT_GRASS; failing
 * that, the vanilla block class_2246.field_10566 becomes BURNT_DIRT; anything else is left alone.
 * The tag test runs first, so a block matching both takes the grass branch.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntCampfireBlockAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608() && BurntBasicConfigConfiguration.BURNT_ON.get() && getBlockNBTNumber(world, class_2338.method_49637(x, y, z), "tagName") >= 1) {
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_VALID_SPAWN)) {
				{
					class_2338 _bp = class_2338.method_49637(x, y - 1, z);
					class_2680 _bs = BurntModBlocks.BURNT_GRASS.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					// The old state and the burnt default state both go to
					// BurntBlockUtil.copyProperties, and whatever it returns is written with flag
					// 3.
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10566) {
				{
					class_2338 _bp = class_2338.method_49637(x, y - 1, z);
					class_2680 _bs = BurntModBlocks.BURNT_DIRT.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
		}
	}
	// Yields 0 when a block entity is present and -1 otherwise; the tag itself is not read
	private static double getBlockNBTNumber(class_1936 world, class_2338 pos, String tag) {
		if (world.method_8321(pos) != null)
			return 0;
		return -1;
	}
}
