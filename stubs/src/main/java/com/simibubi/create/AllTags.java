// Stand-in for Create's AllTags (com.simibubi.create): Create's tags.
package com.simibubi.create;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class AllTags {
    public enum AllBlockTags {
        TRACKS;

        public boolean matches(ItemStack stack) {
            return stack != null && stack.getItem() instanceof BlockItem blockItem && matches(blockItem.getBlock());
        }

        public boolean matches(Block block) {
            return false; // TODO tag data
        }
    }
}
