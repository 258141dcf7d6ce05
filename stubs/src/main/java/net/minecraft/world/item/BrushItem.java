// Stand-in for Minecraft's BrushItem (net.minecraft.world.item): a brush that is held in use on a block to sweep it.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;

public class BrushItem extends Item {
    public BrushItem(Item.Properties properties) {
        super(properties);
    }

    /** Used on a block, the brush is held in use (for up to its use duration). */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Unlike Minecraft, holding it in use sweeps nothing.
        Player player = context.getPlayer();
        if (player != null) {
            player.startUsingItem(context.getHand());
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return 200;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BRUSH;
    }
}
