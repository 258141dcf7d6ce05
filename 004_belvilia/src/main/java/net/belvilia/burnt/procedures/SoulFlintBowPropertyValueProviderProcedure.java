/*
 * Maps the soulDrawn boolean in the stack's m_41784_() tag to 1 when set and 0 otherwise.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.item.ItemStack;

public class SoulFlintBowPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128471_("soulDrawn")) {
			return 1;
		}
		return 0;
	}
}
