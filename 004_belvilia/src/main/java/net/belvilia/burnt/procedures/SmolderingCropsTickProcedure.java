/*
 * Server-side tick for a smoldering crop block. When BurntProtection.stopBurning holds, the block
 * is swapped straight to burnt farmland and nothing else runs. Otherwise a random roll may spread
 * fire through WillitburnProcedure, farmland underneath is charred, small chances turn the crop
 * into burnt crops or break it, and a smoke plume may be spawned. Block swaps pass through
 * BurntBlockUtil.copyProperties so property values shared by the old and new state carry over.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingCropsTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double GrassSpeed = 0;
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_FARMLAND.method_9564(), 3);
			} else {
				// With BIOME off the speed comes from BURN_SPREAD, or 0.99 when that is above 100.
				// With BIOME on it comes from biome tags, checked in order: hot and dry, then hot
				// and wet, then cold, then a default of 40.
				if (!BurntBasicConfigConfiguration.BIOME.get()) {
					if (BurntBasicConfigConfiguration.BURN_SPREAD.get() <= 100) {
						GrassSpeed = BurntBasicConfigConfiguration.BURN_SPREAD.get();
					} else {
						GrassSpeed = 0.99;
					}
				} else if (BurntBasicConfigConfiguration.BIOME.get()) {
					if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_HOT) && world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_DRY)) {
						GrassSpeed = 80;
					} else if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_HOT) && world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_WET)) {
						GrassSpeed = 30;
					} else if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_COLD)) {
						GrassSpeed = 10;
					} else {
						GrassSpeed = 40;
					}
				}
				// Inclusive roll of 0..200 against twice BURN_SPREAD: with BURN_SPREAD 50 a roll
				// of at most 100 passes, so 101 of 201 values, about 50% per tick.
				if (class_3532.method_15395(world.method_8409(), 0, 200) <= BurntBasicConfigConfiguration.BURN_SPREAD.get() * 2) {
					WillitburnProcedure.execute(world, x, y, z);
				}
				// Only vanilla farmland directly below is converted, and it keeps matching
				// property values through copyProperties.
				if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10362) {
					class_2338 _bp = class_2338.method_49637(x, y - 1, z);
					class_2680 _bs = BurntModBlocks.BURNT_FARMLAND.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
				// Nested rolls: 0.1 × 0.7 gives about 7% of ticks becoming burnt crops, and 0.1 ×
				// 0.3 gives about 3% breaking the block.
				if (Math.random() <= 0.1) {
					if (Math.random() <= 0.7) {
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.BURNT_CROPS.method_9564();
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					} else {
						// The false argument breaks the block without dropping items.
						world.method_22352(class_2338.method_49637(x, y, z), false);
					}
				}
				if (Math.random() <= 0.1) {
					SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
