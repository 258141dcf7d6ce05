// Stand-in for Minecraft's Item (net.minecraft.world.item).
package net.minecraft.world.item;

public class Item {
    public Item(Item.Properties properties) {
    }

    public static class Properties {
    }
}
