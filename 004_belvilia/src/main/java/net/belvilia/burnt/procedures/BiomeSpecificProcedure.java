/*
 * Computes a general burn-spread value from 0 to 100 for a position from the BURN_SPREAD config
 * value, shifted by the biome tags there and then clamped. Unlike BiomeSpecificGroundProcedure, it
 * also lowers the value for sparse biomes and has no world, block-above or dark forest checks.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class BiomeSpecificProcedure {
	public static double execute(class_1936 world, double x, double y, double z) {
		double newSpread = 0;
		newSpread = (BurntBasicConfigConfiguration.BURN_SPREAD.get().doubleValue());
		// Tags stack independently: a wet swamp loses 40, so BURN_SPREAD 30 drops to -10 and is
		// clamped to 0 below.
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_INCREASED_FIRE_BURNOUT)) {
			newSpread = (newSpread - 10);
		}
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_COLD)) {
			newSpread = (newSpread - 10);
		}
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_DENSE)) {
			newSpread = (newSpread + 10);
		}
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_DRY)) {
			newSpread = (newSpread + 20);
		}
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_HOT)) {
			newSpread = (newSpread + 20);
		}
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_SPARSE)) {
			newSpread = (newSpread - 10);
		}
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_WET)) {
			newSpread = (newSpread - 20);
		}
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_SWAMP)) {
			newSpread = (newSpread - 20);
		}
		// The final else returns 50 only for NaN, which fails every comparison above.
		if (newSpread <= 100 && newSpread >= 0) {
			return newSpread;
		} else if (newSpread > 100) {
			return 100;
		} else if (newSpread < 0) {
			return 0;
		} else {
			return 50;
		}
	}
}
