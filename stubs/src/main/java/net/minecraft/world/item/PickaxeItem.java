// Stand-in for Minecraft's PickaxeItem (net.minecraft.world.item).
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class PickaxeItem extends DiggerItem {
    /**
     * Takes the tag, where Minecraft's pickaxe fixes its own.
     */
    public PickaxeItem(Tier tier, TagKey<Block> mineable, Properties properties) {
        super(tier, mineable, properties);
    }
}
