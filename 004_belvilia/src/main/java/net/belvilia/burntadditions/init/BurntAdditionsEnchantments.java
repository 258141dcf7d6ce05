/*
 * Queues this mod's two enchantments under burnt_additions ids while the class initializes, then
 * registers them all when register(RegisterEvent) is called with the event. The enchantment
 * objects exist as soon as the class loads, and only their registry entries wait for the event.
 */
package net.belvilia.burntadditions.init;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegisterEvent;
import net.belvilia.burntadditions.enchantment.FireBowEnchantment;

public final class BurntAdditionsEnchantments {

    /**
     * Declared above the enchantment fields because static initializers run top to bottom; if it
     * were placed below them, it would still be null when they call register.
     */
    private static final LinkedHashMap<ResourceLocation, Enchantment> PENDING = new LinkedHashMap<>();

    private BurntAdditionsEnchantments() {
    }

    public static final Enchantment SOUL_FLAME = register("soul_flame",
            new FireBowEnchantment(Enchantment.Rarity.VERY_RARE, true));
    public static final Enchantment BLAZE = register("blaze",
            new FireBowEnchantment(Enchantment.Rarity.RARE, false));

    private static Enchantment register(String name, Enchantment enchantment) {
        PENDING.put(new ResourceLocation("burnt_additions", name), enchantment);
        return enchantment;
    }

    public static void register(RegisterEvent event) {
        event.register(Registries.f_256762_, helper ->
                PENDING.forEach(helper::register));
    }
}
