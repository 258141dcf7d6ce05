// Stand-in for Minecraft's BoneMealItem (net.minecraft.world.item): the bone meal item.
package net.minecraft.world.item;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }
}
