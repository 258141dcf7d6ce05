/*
 * Defines an enchantment of rarity RARE for the main hand slot only, whose own category accepts an
 * item only when a stack of it matches the flint bow or Items.f_42411_.
 */
package net.belvilia.burnt.enchantment;

import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.ItemLike;
import net.belvilia.burnt.init.BurntModItems;

public class SoulFlameEnchantment extends Enchantment {
	/**
	 * The predicate builds a fresh Ingredient and ItemStack on each test; any item other than
	 * those two is rejected.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("burnt_soul_flame",
			item -> Ingredient
					.m_43927_(new ItemStack[] { new ItemStack((ItemLike) BurntAdditionsItems.FLINT_BOW),
							new ItemStack(Items.f_42411_) })
					.test(new ItemStack(item)));

	public SoulFlameEnchantment() {
		super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY,
				new EquipmentSlot[] { EquipmentSlot.MAINHAND });
	}

	/**
	 * Grows by 10 per level: level 1 gives 11, level 2 gives 21.
	 */
	public int m_6183_(int enchantmentLevel) {
		return 1 + enchantmentLevel * 10;
	}

	/**
	 * Always 5 above m_6183_ for the same level: level 1 gives 16, level 2 gives 26.
	 */
	public int m_6175_(int enchantmentLevel) {
		return 6 + enchantmentLevel * 10;
	}

	public boolean m_6591_() {
		return true;
	}
}
