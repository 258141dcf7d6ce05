// Stand-in for Forge's ForgeRegistry (net.minecraftforge.registries): an IForgeRegistry backed by a game registry.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Registry<V> registry;

    public ForgeRegistry(Registry<V> registry) {
        this.registry = registry;
    }

    /** The game registry this one reads and writes. */
    public Registry<V> getRegistry() {
        return registry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResourceKey<Registry<V>> getRegistryKey() {
        return (ResourceKey<Registry<V>>) registry.key();
    }

    @Override
    public V getValue(ResourceLocation key) {
        return registry.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return registry.getKey(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return registry.containsKey(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return registry.keySet();
    }

    @Override
    public Iterator<V> iterator() {
        return registry.iterator();
    }

    /** The tags of the game registry behind this one: a tag's values are those its data lists. */
    @Override
    public net.minecraftforge.registries.tags.ITagManager<V> tags() {
        return name -> new net.minecraftforge.registries.tags.ITag<>() {
            @Override
            public net.minecraft.tags.TagKey<V> getKey() {
                return name;
            }

            @Override
            public Iterator<V> iterator() {
                return registry.getOrCreateTag(name).stream().map(net.minecraft.core.Holder::value).iterator();
            }
        };
    }
}
