// Stand-in for Minecraft's DefaultedMappedRegistry (net.minecraft.core): a registry that answers its default entry for unknown names.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class DefaultedMappedRegistry<T> extends MappedRegistry<T> {
    private final ResourceLocation defaultKey;

    public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key) {
        super(key);
        this.defaultKey = ResourceLocation.parse(defaultKey);
    }

    public ResourceLocation getDefaultKey() {
        return defaultKey;
    }

    /** The value of the name, or the default entry (e.g. air) for a name not registered. */
    @Override
    public T get(@Nullable ResourceLocation name) {
        T value = name == null ? null : super.get(name);
        return value != null ? value : super.get(defaultKey);
    }

    /** The value's name, or the default name for a value not registered. */
    @Override
    public ResourceLocation getKey(T value) {
        ResourceLocation name = super.getKey(value);
        return name != null ? name : defaultKey;
    }

    /** Only a registered value has a key (the default name is not its key). */
    @Override
    public java.util.Optional<ResourceKey<T>> getResourceKey(T value) {
        ResourceLocation name = super.getKey(value);
        return name == null ? java.util.Optional.empty() : java.util.Optional.of(ResourceKey.create(key(), name));
    }

    @Override
    public Holder<T> wrapAsHolder(T value) {
        ResourceLocation name = super.getKey(value);
        return name == null ? Holder.direct(value) : new Holder.Reference<>(ResourceKey.create(key(), name), value);
    }
}
