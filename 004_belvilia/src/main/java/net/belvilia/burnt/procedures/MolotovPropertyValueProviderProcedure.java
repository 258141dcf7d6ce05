/*
 * Returns 1 when the entity is a LivingEntity whose m_21206_ item is Items.f_42409_, else 0,
 * including for null. This is the same off-hand check the molotov tick procedure uses.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MolotovPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42409_ ? 1 : 0;
	}
}
