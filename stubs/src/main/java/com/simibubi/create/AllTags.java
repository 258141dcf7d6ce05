// Stand-in for Create's AllTags (com.simibubi.create): Create's tags.
package com.simibubi.create;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class AllTags {
    public enum AllBlockTags {
        /**
         * Only TRACKS is defined here; Create's enum lists many more block tags.
         */
        TRACKS;

        public final TagKey<Block> tag = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(Create.ID, name().toLowerCase()));

        public boolean matches(ItemStack stack) {
            return stack != null && stack.getItem() instanceof BlockItem blockItem && matches(blockItem.getBlock());
        }

        public boolean matches(Block block) {
            return block.defaultBlockState().is(tag);
        }
    }
}
