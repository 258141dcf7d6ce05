/*
 * Computes a local wind multiplier from biome tags and height, rounded to two decimals. The tags
 * are checked in order and the first match wins: BIOME_IS_WINDY gives 3, BIOME_IS_CALM 0.5,
 * BIOME_MC_IS_CAVE 0, anything else 1.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntTags;

public class WindMultiplyerProcedure {
	public static double execute(class_1936 world, double x, double y, double z) {
		double biome = 0;
		double h = 0;
		double multi = 0;

		biome = 1;
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_WINDY)) {
			biome = 3;
		} else if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_CALM)) {
			biome = 0.5;
		} else if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_CAVE)) {
			biome = 0;
		}

		h = (double) (y);
		// From y 64 upward the height factor is y/100, below that 0.5. For example, y 120 in a
		// windy biome gives 1.2 times 3, or 3.6.
		multi = (double) (h >= 64 ? h / 100 : 0.5);
		multi = (double) (multi * biome);
		return (double) Math.round(multi * Math.pow(10, 2)) / Math.pow(10, 2);
	}
}
