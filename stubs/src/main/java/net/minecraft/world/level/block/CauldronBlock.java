// Stand-in for Minecraft's CauldronBlock (net.minecraft.world.level.block): an empty cauldron.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CauldronBlock extends Block {
    public CauldronBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** An empty cauldron: the held item's interaction of the empty map (CauldronInteraction.EMPTY). */
    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hitResult) {
        return interact(CauldronInteraction.EMPTY, state, level, pos, player, hand);
    }

    static InteractionResult interact(Map<Item, CauldronInteraction> interactions, BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        return interactions.get(stack.getItem()).interact(state, level, pos, player, hand, stack);
    }
}
