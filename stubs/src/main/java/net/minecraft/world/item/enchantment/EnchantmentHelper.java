// Stand-in for Minecraft's EnchantmentHelper (net.minecraft.world.item.enchantment): reads enchantments off stacks.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;

/**
 * Accepts both the 1.20 and the 1.21 call forms. Keys are looked up in a built-in enchantment
 * registry, which 1.21 no longer has, and an unknown key gives 0.
 */
public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }

    /** 1.21 form: by the registered enchantment's holder. */
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        return getItemEnchantmentLevel(enchantment.value(), stack);
    }

    /** By the key the enchantment is registered under. */
    public static int getItemEnchantmentLevel(ResourceKey<Enchantment> key, ItemStack stack) {
        Enchantment enchantment = BuiltInRegistries.ENCHANTMENT.get(key.location());
        return enchantment == null ? 0 : getItemEnchantmentLevel(enchantment, stack);
    }

    public static Map<Enchantment, Integer> getEnchantments(ItemStack stack) {
        return stack.getAllEnchantments();
    }
}
