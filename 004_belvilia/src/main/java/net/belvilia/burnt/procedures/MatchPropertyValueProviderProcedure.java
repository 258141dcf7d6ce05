/*
 * Maps a match stack to a model value: the "burn" tag when it is exactly 1, 2, 3 or 4 and "lit" is
 * true, otherwise 0.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.item.ItemStack;

public class MatchPropertyValueProviderProcedure {

	public static double execute(ItemStack itemstack) {
		if (itemstack.getOrCreateTag().getBoolean("lit")) {
			if (itemstack.getOrCreateTag().getDouble("burn") == 1) {
				return 1;
			} else if (itemstack.getOrCreateTag().getDouble("burn") == 2) {
				return 2;
			} else if (itemstack.getOrCreateTag().getDouble("burn") == 3) {
				return 3;
			} else if (itemstack.getOrCreateTag().getDouble("burn") == 4) {
				return 4;
			}
		}
		return 0;
	}
}
