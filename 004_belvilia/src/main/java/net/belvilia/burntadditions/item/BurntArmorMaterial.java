/*
 * Implements ArmorMaterial as a record whose accessor overrides read straight from its components:
 * per-type durability and protection maps, enchantability, equip sound, name and a
 * repair-ingredient supplier. The two float accessors always return 0.
 */
package net.belvilia.burntadditions.item;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

// The repair ingredient is supplied lazily.
public record BurntArmorMaterial(
        String name,
        Map<ArmorItem.Type, Integer> durability,
        Map<ArmorItem.Type, Integer> protection,
        int enchantability,
        SoundEvent equipSound,
        Supplier<Ingredient> repairIngredient)
    implements ArmorMaterial {

    /**
     * A type that is missing from the durability or protection map yields 0 rather than failing;
     * for example, a protection map without FEET gives 0 for that type.
     */
    @Override public int m_266425_(ArmorItem.Type type) { return durability.getOrDefault(type, 0); }
    @Override public int m_7366_(ArmorItem.Type type) { return protection.getOrDefault(type, 0); }
    @Override public int m_6646_() { return enchantability; }
    @Override public SoundEvent m_7344_() { return equipSound; }
    /**
     * The supplier is queried on every call, so any caching is up to the supplier itself.
     */
    @Override public Ingredient m_6230_() { return repairIngredient.get(); }
    @Override public String m_6082_() { return name; }
    @Override public float m_6651_() { return 0f; }
    @Override public float m_6649_() { return 0f; }
}
