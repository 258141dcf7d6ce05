/*
 * Defines an Item with no behaviour of its own beyond the given properties.
 */
package net.belvilia.burntadditions.item;

import net.minecraft.world.item.Item;

public class LitMolotovItem extends Item {
    public LitMolotovItem(Item.Properties settings) {
        super(settings);
    }
}
