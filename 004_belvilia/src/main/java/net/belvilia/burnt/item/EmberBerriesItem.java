/*
 * Defines a small food item (2 nutrition, 0.1 modifier) whose use on a block runs a placement
 * procedure.
 */
package net.belvilia.burnt.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.belvilia.burnt.procedures.EmberBerriesPlaceProcedure;

/**
 * Edible; used on a block, it hangs burnt cave vines below it.
 */
public class EmberBerriesItem extends Item {
	public EmberBerriesItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1f).build()));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The base result is ignored; the clicked block's integer coordinates go to the procedure,
		// and SUCCESS is returned whatever it did.
		super.useOn(context);
		EmberBerriesPlaceProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ());
		return InteractionResult.SUCCESS;
	}
}
