// Stand-in for Minecraft's Enchantments (net.minecraft.world.item.enchantment): the keys of the vanilla enchantments 004 names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Registers only four enchantments, keyed as in 1.21 but built as 1.20 objects. Silk touch,
 * knockback and fire aspect use the breakable category instead of the game's digger and weapon
 * ones, and they keep the default costs.
 */
public final class Enchantments {
    private static final EquipmentSlot[] MAINHAND = {EquipmentSlot.MAINHAND};
    public static final ResourceKey<Enchantment> SILK_TOUCH = register("silk_touch",
            new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, MAINHAND));
    public static final ResourceKey<Enchantment> KNOCKBACK = register("knockback", new Enchantment(Enchantment.Rarity.UNCOMMON,
            EnchantmentCategory.BREAKABLE, MAINHAND) {
        @Override
        public int getMaxLevel() {
            return 2;
        }
    });
    public static final ResourceKey<Enchantment> FIRE_ASPECT = register("fire_aspect", new Enchantment(Enchantment.Rarity.RARE,
            EnchantmentCategory.BREAKABLE, MAINHAND) {
        @Override
        public int getMaxLevel() {
            return 2;
        }
    });
    public static final ResourceKey<Enchantment> FLAME = register("flame",
            new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, MAINHAND));
    /** The 1.20 name of {@link #FLAME}: in that version the enchantment itself. */
    public static final Enchantment FLAMING_ARROWS = BuiltInRegistries.ENCHANTMENT.get(FLAME.location());

    private Enchantments() {
    }

    private static ResourceKey<Enchantment> register(String name, Enchantment enchantment) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        Registry.register(BuiltInRegistries.ENCHANTMENT, id, enchantment);
        return ResourceKey.create(Registries.ENCHANTMENT, id);
    }
}
