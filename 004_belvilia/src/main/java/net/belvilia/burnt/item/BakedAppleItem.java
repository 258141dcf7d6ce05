/*
 * Defines a food item with 5 nutrition and a 0.6 modifier, which gives 5 × 0.6 × 2 = 6 saturation.
 */
package net.belvilia.burnt.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class BakedAppleItem extends Item {
	public BakedAppleItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6f).build()));
	}
}
