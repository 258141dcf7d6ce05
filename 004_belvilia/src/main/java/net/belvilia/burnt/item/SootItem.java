/*
 * Sends a use on a block to one of two procedures, chosen by whether the clicked block is
 * farmland, and passes the block's coordinates and the player, who may be null.
 */
package net.belvilia.burnt.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.belvilia.burnt.procedures.SootFertiliserProcedure;
import net.belvilia.burnt.procedures.SootPlaceProcedure;

/**
 * Used on farmland it makes burnt farmland; used on other blocks it soots them.
 */
public class SootItem extends Item {
	public SootItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		double x = context.getClickedPos().getX(), y = context.getClickedPos().getY(), z = context.getClickedPos().getZ();
		// The block is tested before either procedure runs, using its state at the time of the
		// click; in both cases the click reports SUCCESS.
		if (context.getLevel().getBlockState(context.getClickedPos()).is(Blocks.FARMLAND))
			SootFertiliserProcedure.execute(context.getLevel(), x, y, z, context.getPlayer());
		else
			SootPlaceProcedure.execute(context.getLevel(), x, y, z, context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
