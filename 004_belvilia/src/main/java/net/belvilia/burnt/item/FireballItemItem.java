/*
 * Defines an item that stacks to 16; each use runs the fireball throw procedure and then takes one
 * item from the held stack, unless the player has creative instant build.
 */
package net.belvilia.burnt.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.belvilia.burnt.procedures.FireballThrownProcedure;

public class FireballItemItem extends Item {
	public FireballItemItem() {
		super(new Item.Properties().stacksTo(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The base result is kept and returned unchanged after the throw.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		FireballThrownProcedure.execute(world, entity);
		if (!entity.getAbilities().instabuild)
			entity.getItemInHand(hand).shrink(1);
		return ar;
	}
}
