// Stand-in for Minecraft's AxeItem (net.minecraft.world.item).
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, TagKey<Block> mineable, Properties properties) {
        super(tier, mineable, properties);
    }
}
