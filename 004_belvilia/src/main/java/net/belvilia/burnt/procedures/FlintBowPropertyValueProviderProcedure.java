/*
 * Gives 1 when the flintDrawn flag in the stack's tag is true, otherwise 0.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.item.ItemStack;

public class FlintBowPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		if ((itemstack.m_41784_().m_128471_("flintDrawn")) == true) {
			return 1;
		}
		return 0;
	}
}
