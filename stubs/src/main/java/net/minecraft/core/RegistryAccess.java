// Stand-in for Minecraft's RegistryAccess (net.minecraft.core): the registries a level or server reads.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override
    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return this.<T>registry(registryKey).map(Registry::asLookup);
    }

    /** Registries that no longer change shape (values may still be registered in a stand-in registry). */
    interface Frozen extends RegistryAccess {
    }

    /**
     * The built-in registries (those of {@link BuiltInRegistries#REGISTRY}) and the data-driven ones
     * (biomes, damage types, enchantments, structures, features...), which exist once asked for and
     * hold what is registered into them.
     */
    static Frozen fromRegistryOfRegistries(Registry<? extends Registry<?>> registryOfRegistries) {
        Map<ResourceKey<?>, Registry<?>> dataRegistries = new LinkedHashMap<>();
        return new Frozen() {
            @Override
            @SuppressWarnings("unchecked")
            public synchronized <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
                Registry<?> builtIn = registryOfRegistries.get(key.location());
                if (builtIn != null) {
                    return Optional.of((Registry<E>) builtIn);
                }
                // Never empty: an unknown registry is made on first request, whereas Minecraft
                // gives empty.
                return Optional.of((Registry<E>) dataRegistries.computeIfAbsent(key,
                        k -> new MappedRegistry<>((ResourceKey<? extends Registry<E>>) key)));
            }
        };
    }

    /** The registries of the running game (one set per JVM, as the stand-in server has one world). */
    Frozen BUILTIN = fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
}
