// Stand-in for Minecraft's ShearsItem (net.minecraft.world.item): the shears, which blocks such as vines check for.
package net.minecraft.world.item;

public class ShearsItem extends Item {
    public ShearsItem(Item.Properties properties) {
        super(properties);
    }
}
