/*
 * Returns true only when the block directly below is SMOLDERING_GRASS_START or SMOLDERING_GRASS,
 * and false otherwise; unlike the other procedures it does not check world.method_8608().
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class GrassFlamesValidPlacementProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == BurntModBlocks.SMOLDERING_GRASS_START || world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == BurntModBlocks.SMOLDERING_GRASS) {
			return true;
		}
		return false;
	}
}
