// Stand-in for Minecraft's Stats (net.minecraft.stats): the statistic types the code names.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public final class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>("used");

    private Stats() {
    }
}
