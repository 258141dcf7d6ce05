// Stand-in for Minecraft's ItemProperties (net.minecraft.client.renderer.item): the model-override properties of each item.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new IdentityHashMap<>();

    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
    }

    @Nullable
    public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
        // Per-item only; Minecraft falls back to shared ones like damage and cooldown.
        Map<ResourceLocation, ItemPropertyFunction> properties = PROPERTIES.get(stack.getItem());
        return properties == null ? null : properties.get(name);
    }

    /** Host side: the property's value for a stack as a model would read it (0 when the item has no such property). */
    public static float getValue(ItemStack stack, ResourceLocation name, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
        ItemPropertyFunction property = getProperty(stack, name);
        return property == null ? 0.0F : property.call(stack, level, entity, seed);
    }
}
