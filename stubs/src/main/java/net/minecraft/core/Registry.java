// Stand-in for Minecraft's Registry (net.minecraft.core).
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/**
 * Looks values up by name, key and registration order, and wraps them as holders and tags.
 */
public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable
    T get(@Nullable ResourceLocation name);

    @Nullable
    ResourceLocation getKey(T value);

    boolean containsKey(ResourceLocation name);

    Set<ResourceLocation> keySet();

    default Optional<T> getOptional(@Nullable ResourceLocation name) {
        return Optional.ofNullable(get(name));
    }

    /**
     * Registers only into a MappedRegistry, which it casts to.
     */
    static <T> T register(Registry<? super T> registry, ResourceLocation name, T value) {
        ((MappedRegistry<? super T>) registry).add(name, value);
        return value;
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }

    static <T> T register(Registry<? super T> registry, String name, T value) {
        return register(registry, ResourceLocation.parse(name), value);
    }

    default Optional<ResourceKey<T>> getResourceKey(T value) {
        ResourceLocation name = getKey(value);
        return name == null ? Optional.empty() : Optional.of(ResourceKey.create(key(), name));
    }

    @Nullable
    default T get(@Nullable ResourceKey<T> key) {
        return key == null ? null : get(key.location());
    }

    default T getOrThrow(ResourceKey<T> key) {
        T value = get(key);
        if (value == null) {
            throw new IllegalStateException("Missing key in " + key() + ": " + key);
        }
        return value;
    }

    /** The value's holder under its registry key, or a direct holder if it is not registered here. */
    default Holder<T> wrapAsHolder(T value) {
        ResourceLocation name = getKey(value);
        return name == null ? Holder.direct(value) : new Holder.Reference<>(ResourceKey.create(key(), name), value);
    }

    default Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        T value = get(key.location());
        // Each call makes a new Reference, while the game returns the one its registry keeps.
        return value == null ? Optional.empty() : Optional.of(new Holder.Reference<>(key, value));
    }

    default Optional<Holder.Reference<T>> getHolder(ResourceLocation name) {
        return getHolder(ResourceKey.create(key(), name));
    }

    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
    }

    /** The registered values, as holders in registration order. */
    default java.util.stream.Stream<Holder.Reference<T>> holders() {
        java.util.List<Holder.Reference<T>> holders = new java.util.ArrayList<>();
        for (ResourceLocation name : keySet()) {
            holders.add(new Holder.Reference<>(ResourceKey.create(key(), name), get(name)));
        }
        return holders.stream();
    }

    default java.util.stream.Stream<T> stream() {
        return holders().map(Holder.Reference::value);
    }

    default Optional<Holder.Reference<T>> getRandom(net.minecraft.util.RandomSource random) {
        java.util.List<Holder.Reference<T>> holders = holders().toList();
        return holders.isEmpty() ? Optional.empty() : Optional.of(holders.get(random.nextInt(holders.size())));
    }

    /** The number of the value in registration order; -1 if it is not registered. */
    default int getId(@Nullable T value) {
        // Finds the number by scanning in order and comparing identity, so the time grows with the
        // registry.
        int id = 0;
        for (T registered : this) {
            if (registered == value) {
                return id;
            }
            id++;
        }
        return -1;
    }

    @Nullable
    default T byId(int id) {
        int i = 0;
        for (T registered : this) {
            if (i++ == id) {
                return registered;
            }
        }
        return null;
    }

    /** The tag's entries: the registered values its data lists. */
    default HolderSet.Named<T> getOrCreateTag(net.minecraft.tags.TagKey<T> tag) {
        return new HolderSet.Named<>(this, tag);
    }

    default Optional<HolderSet.Named<T>> getTag(net.minecraft.tags.TagKey<T> tag) {
        // Always present, even for a tag with no data, unlike the game, which gives empty for an
        // unknown tag.
        return Optional.of(getOrCreateTag(tag));
    }

    /** This registry as a lookup of holders and tags. */
    default HolderLookup.RegistryLookup<T> asLookup() {
        Registry<T> registry = this;
        return new HolderLookup.RegistryLookup<>() {
            @Override
            public ResourceKey<? extends Registry<? extends T>> key() {
                return registry.key();
            }

            @Override
            public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
                return registry.getHolder(key);
            }

            @Override
            public Optional<HolderSet.Named<T>> get(net.minecraft.tags.TagKey<T> tag) {
                return registry.getTag(tag);
            }
        };
    }
}
