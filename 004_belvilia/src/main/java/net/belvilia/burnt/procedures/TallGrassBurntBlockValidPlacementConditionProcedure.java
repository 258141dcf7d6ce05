/*
 * Placement check for burnt tall grass. It returns true only when the block directly below is
 * burnt, smoldering or recovering grass, and false for anything else.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class TallGrassBurntBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		// Blocks are compared by identity, so any other block below fails, even one that looks
		// alike.
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() != BurntModBlocks.BURNT_GRASS && world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() != BurntModBlocks.SMOLDERING_GRASS
				&& world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() != BurntModBlocks.RECOVERING_GRASS) {
			return false;
		}
		return true;
	}
}
