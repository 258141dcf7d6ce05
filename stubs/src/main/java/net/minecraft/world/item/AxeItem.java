// Stand-in for Minecraft's AxeItem (net.minecraft.world.item): strips the clicked block to what StrippableBlockRegistry gives.
package net.minecraft.world.item;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, TagKey<Block> mineable, Properties properties) {
        super(tier, mineable, properties);
    }

    /** The clicked block becomes its stripped form, keeping its axis, and the axe takes one point of wear. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockState state = level.getBlockState(context.getClickedPos());
        // Only strips, unlike Minecraft, whose axe also scrapes oxidised copper and removes wax.
        Block stripped = StrippableBlockRegistry.getStripped(state.getBlock());
        if (stripped == null) {
            return InteractionResult.PASS;
        }
        level.setBlock(context.getClickedPos(), stripped.defaultBlockState()
                .setValue(BlockStateProperties.AXIS, state.getValue(BlockStateProperties.AXIS)), 11);
        if (context.getPlayer() != null) {
            context.getItemInHand().hurtAndBreak(1, context.getPlayer(), LivingEntity.getSlotForHand(context.getHand()));
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
