/*
 * Defines a rare, treasure-only enchantment for the main hand, whose own category accepts only the
 * flint bow and the vanilla bow.
 */
package net.belvilia.burnt.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.belvilia.burntadditions.init.BurntAdditionsItems;

/**
 * Treasure enchantment for the flint bow and the bow; the bow's arrows carry blaze fire.
 */
public class BlazeEnchantment extends Enchantment {
	/**
	 * Each test wraps the item in a new stack and checks it against an ingredient of the two bows,
	 * so any other item fails.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("burnt_blaze",
			item -> Ingredient.of(new ItemStack(BurntAdditionsItems.FLINT_BOW), new ItemStack(Items.BOW)).test(new ItemStack(item)));

	public BlazeEnchantment() {
		super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
	}

	@Override
	public int getMinCost(int enchantmentLevel) {
		// Level 1 needs a cost from 11 to 16 and level 2 one from 21 to 26; max minus min is
		// always 5.
		return 1 + enchantmentLevel * 10;
	}

	@Override
	public int getMaxCost(int enchantmentLevel) {
		return 6 + enchantmentLevel * 10;
	}

	@Override
	public boolean isTreasureOnly() {
		return true;
	}
}
