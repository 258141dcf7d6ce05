/*
 * Applies one random step to the block at the given position, then passes fire on to adjacent
 * copper, and does this only when method_8608() is false. Unless the rain early return fires, the
 * step calls SootyProcedure, turns the block into air, or does nothing. After that,
 * CopperFlamesPlacementProcedure runs for each horizontal neighbour tagged BLOCK_COPPER.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class WoodFireUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// When rain extinguishing is enabled, the block becomes air and nothing else runs.
			if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() && world.method_8401().method_156()) {
				// This path writes plain air without copyProperties, unlike the random air branch
				// below.
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				return;
			}
			// The code makes two separate Math.random() draws. SootyProcedure runs with chance
			// 0.5, the air replacement with 0.5 × 0.3 = 0.15, and the remaining 0.35 of calls
			// change nothing here.
			if (Math.random() <= 0.5) {
				SootyProcedure.execute(world, x, y, z);
			} else if (Math.random() <= 0.3) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = class_2246.field_10124.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			}
			// The neighbour checks run whatever the random step did, even if the block has just
			// become air. Any number of the four can fire in one call.
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_COPPER)) {
				CopperFlamesPlacementProcedure.execute(world, x + 1, y, z);
			}
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_COPPER)) {
				CopperFlamesPlacementProcedure.execute(world, x - 1, y, z);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_COPPER)) {
				CopperFlamesPlacementProcedure.execute(world, x, y, z + 1);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_COPPER)) {
				CopperFlamesPlacementProcedure.execute(world, x, y, z - 1);
			}
		}
	}
}
