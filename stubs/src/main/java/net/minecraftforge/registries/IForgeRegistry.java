// Stand-in for Forge's IForgeRegistry (net.minecraftforge.registries): Forge's view of a registry.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    @Nullable
    V getValue(ResourceLocation key);

    @Nullable
    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    /** The registry's tags (from tag data), or null for a registry without tags. */
    @Nullable
    default net.minecraftforge.registries.tags.ITagManager<V> tags() {
        // Null here even for registries with tags.
        return null;
    }
}
