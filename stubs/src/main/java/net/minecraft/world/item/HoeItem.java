// Stand-in for Minecraft's HoeItem (net.minecraft.world.item): a hoe, the tool the hoes item tag lists.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/**
 * Vanilla hoes till dirt when used; this stub doesn't.
 */
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, Item.Properties properties) {
        super(tier, BlockTags.MINEABLE_WITH_HOE, properties);
    }
}
