// Stand-in for Minecraft's ShovelItem (net.minecraft.world.item).
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, TagKey<Block> mineable, Properties properties) {
        // Takes the tag, where Minecraft's shovel fixes its own.
        super(tier, mineable, properties);
    }
}
