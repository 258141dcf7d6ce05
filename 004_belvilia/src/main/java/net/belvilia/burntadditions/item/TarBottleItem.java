/*
 * Defines an Item with no behaviour of its own beyond the given properties.
 */
package net.belvilia.burntadditions.item;

import net.minecraft.world.item.Item;

public class TarBottleItem extends Item {

    public TarBottleItem(Item.Properties settings) {
        super(settings);
    }
}
