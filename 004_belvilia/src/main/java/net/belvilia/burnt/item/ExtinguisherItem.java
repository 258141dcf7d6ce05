/*
 * Ties the item's use cycle to three procedures: starting use runs the on logic, each tick of use
 * runs the spraying logic with the level and stack, and releasing runs the off logic.
 */
package net.belvilia.burnt.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.belvilia.burnt.procedures.ExtinguisherOffLogicProcedure;
import net.belvilia.burnt.procedures.ExtinguisherOnLogicProcedure;
import net.belvilia.burnt.procedures.ExtinguisherSprayingProcedure;

/**
 * Held down, the extinguisher is switched on and sprays every use tick; released, it is switched
 * off.
 */
public class ExtinguisherItem extends Item {
	public ExtinguisherItem() {
		// Setting a durability of 500 also limits the stack to one item.
		super(new Item.Properties().durability(500));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.NONE;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// 72000 ticks is one hour at 20 ticks per second, so in practice use lasts until the
		// player lets go.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// startUsingItem begins the use, which is what makes onUseTick and releaseUsing get called
		// later; the on logic runs right after.
		entity.startUsingItem(hand);
		ExtinguisherOnLogicProcedure.execute(entity);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public void onUseTick(Level world, LivingEntity entity, ItemStack itemstack, int remainingUseDuration) {
		ExtinguisherSprayingProcedure.execute(world, entity, itemstack);
	}

	@Override
	public void releaseUsing(ItemStack itemstack, Level world, LivingEntity entity, int timeLeft) {
		ExtinguisherOffLogicProcedure.execute(entity);
	}
}
