// Stand-in for Minecraft's CauldronInteraction (net.minecraft.core.cauldron): what an item does to a cauldron it is used on.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface CauldronInteraction {
    /** The interactions of an empty, a water, a lava and a powder snow cauldron, by item. */
    Map<Item, CauldronInteraction> EMPTY = newInteractionMap();
    Map<Item, CauldronInteraction> WATER = newInteractionMap();
    Map<Item, CauldronInteraction> LAVA = newInteractionMap();
    Map<Item, CauldronInteraction> POWDER_SNOW = newInteractionMap();

    InteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

    /** A map whose unknown items do nothing (PASS). */
    static Map<Item, CauldronInteraction> newInteractionMap() {
        return new HashMap<>() {
            @Override
            public CauldronInteraction get(Object key) {
                CauldronInteraction interaction = super.get(key);
                return interaction != null ? interaction : (state, level, pos, player, hand, stack) -> InteractionResult.PASS;
            }
        };
    }
}
