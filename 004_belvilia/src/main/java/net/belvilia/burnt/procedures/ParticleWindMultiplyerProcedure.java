/*
 * Computes a wind scale for particles at a position as a biome factor times a height factor,
 * rounded to two decimals. Positions without a view of the sky get 0.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntTags;

public class ParticleWindMultiplyerProcedure {
	public static double execute(class_1936 world, double x, double y, double z) {
		if (!world.method_22348(class_2338.method_49637(x, y, z)))
			return 0;
		double biomeFactor = 0;
		double h = 0;
		double heightFactor = 0;
		double multi = 0;
		double yCoord = 0;
		double yMultiplyer = 0;
		biomeFactor = 1;
		// Biome tags are checked in order, so the first match wins: windy gives 2, calm 0.5, cave
		// 0, and anything else keeps 1.
		if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_WINDY)) {
			biomeFactor = 2;
		} else if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_IS_CALM)) {
			biomeFactor = 0.5;
		} else if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_CAVE)) {
			biomeFactor = 0;
		}
		// Wind grows with height from y 64 up; below that a fixed factor is used.
		h = y;
		// The factor jumps from 0.5 just below y 64 to 0.64 at y 64.
		if ((h >= 64)) {
			heightFactor = h / 100;
		} else {
			heightFactor = 0.5;
		}
		multi = biomeFactor * heightFactor;
		// Rounds as Math.round(100 × multi) / 100. For example, a windy biome at y 123 gives 2 ×
		// 1.23 = 2.46.
		return (double) (Math.round((double) Math.pow(10d, 2d) * multi) / Math.pow(10d, 2d));
	}
}
