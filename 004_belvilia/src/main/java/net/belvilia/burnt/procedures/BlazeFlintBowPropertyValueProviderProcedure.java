/*
 * Returns 1 when m_128471_ reads true for key blazeDrawn in the stack's m_41784_ tag, otherwise 0.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.item.ItemStack;

public class BlazeFlintBowPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128471_("blazeDrawn"))
			return 1;
		return 0;
	}
}
