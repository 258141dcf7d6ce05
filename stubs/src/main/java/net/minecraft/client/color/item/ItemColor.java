// Stand-in for Minecraft's ItemColor (net.minecraft.client.color.item): the tint of an item's tinted layers.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
