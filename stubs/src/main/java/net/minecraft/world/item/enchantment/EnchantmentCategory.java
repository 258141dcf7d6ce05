// Stand-in for Minecraft's EnchantmentCategory (net.minecraft.world.item.enchantment, 1.20): which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

public final class EnchantmentCategory {
    public static final EnchantmentCategory BOW = new EnchantmentCategory("BOW", item -> item instanceof BowItem);
    public static final EnchantmentCategory BREAKABLE = new EnchantmentCategory("BREAKABLE", Item::canBeDepleted);

    private final String name;
    private final Predicate<Item> test;

    private EnchantmentCategory(String name, Predicate<Item> test) {
        this.name = name;
        this.test = test;
    }

    /** Forge: a category of the mod's own, by name and item test. */
    public static EnchantmentCategory create(String name, Predicate<Item> test) {
        return new EnchantmentCategory(name, test);
    }

    public boolean canEnchant(Item item) {
        return test.test(item);
    }

    public String name() {
        return name;
    }
}
