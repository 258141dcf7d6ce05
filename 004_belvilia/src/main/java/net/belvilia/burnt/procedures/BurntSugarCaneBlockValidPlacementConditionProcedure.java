/*
 * Returns true only when the block directly below (x, y, z) is in the
 * BLOCK_BURNT_SUGAR_CANE_PLACES_ON tag. The block at the position itself is never examined.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntTags;

public class BurntSugarCaneBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_BURNT_SUGAR_CANE_PLACES_ON)) {
			return true;
		}
		return false;
	}
}
