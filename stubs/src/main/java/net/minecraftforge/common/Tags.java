// Stand-in for Forge's Tags (net.minecraftforge.common): the shared forge: tags.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> GLASS = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("forge", "glass"));
    }
}
