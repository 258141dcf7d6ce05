/*
 * Allows placement only when the block directly above returns true from method_26225 or is in
 * BLOCK_MC_CAVE_VINES; otherwise it returns false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntTags;

public class BurntCaveVinesPlantBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		if ((!(world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26225() || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_CAVE_VINES)))) {
			return false;
		}
		return true;
	}
}
