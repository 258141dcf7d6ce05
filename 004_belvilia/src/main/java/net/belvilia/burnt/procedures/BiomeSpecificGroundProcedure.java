/*
 * Computes a ground fire-spread value from 0 to 100 for a position. It starts from the
 * GROUND_SPREAD config value, shifts it by fixed steps for the world, the block above and the
 * biome there, then clamps it.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class BiomeSpecificGroundProcedure {
	public static double execute(class_1936 world, double x, double y, double z) {
		double newSpread = 0;
		newSpread = (BurntBasicConfigConfiguration.GROUND_SPREAD.get().doubleValue());
		// Subtracts 10 unless the world is a class_1937 whose method_8530() returns true.
		if (!((world instanceof class_1937 _lvl ? _lvl.method_8530() : false))) {
			newSpread = (newSpread - 10);
		}
		// Adds 10 when the block directly above, at y + 1, is either of two class_2246 blocks.
		if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_10479
				|| (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_10214) {
			newSpread = (newSpread + 10);
		}
		// Each tag is checked separately, so adjustments stack: GROUND_SPREAD 60 after the -10
		// above, in a dry, hot biome, gives 50 + 20 + 20 = 90.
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
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_WET)) {
			newSpread = (newSpread - 20);
		}
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_SWAMP)) {
			newSpread = (newSpread - 20);
		}
		// Matched by biome identifier rather than by tag.
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40226(class_2960.method_60654("dark_forest"))) {
			newSpread = (newSpread - 20);
		}
		// Clamps to 0..100: base 90 in a dry, hot, dense biome sums to 140, and 100 is returned.
		if (newSpread <= 100 && newSpread >= 0) {
			return newSpread;
		} else if (newSpread > 100) {
			return 100;
		} else if (newSpread < 0) {
			return 0;
		} else {
			// Reached only when newSpread is NaN, since every comparison with NaN is false.
			return 50;
		}
	}
}
