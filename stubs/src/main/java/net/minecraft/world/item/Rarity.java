// Stand-in for Minecraft's Rarity (net.minecraft.world.item): how rare an item is shown.
package net.minecraft.world.item;

public enum Rarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC;

    // Rarities the code names only by their intermediary name.
    public static final Rarity field_8907 = UNCOMMON;
    public static final Rarity field_8904 = EPIC;
}
