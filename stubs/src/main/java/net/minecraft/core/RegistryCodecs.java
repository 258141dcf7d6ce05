// Stand-in for Minecraft's RegistryCodecs (net.minecraft.core): codecs of sets of registry entries.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class RegistryCodecs {
    private RegistryCodecs() {
    }

    /**
     * A set of entries of the registry, written as a list of ids (or one id) or as "#namespace:tag";
     * ids are looked up in the game's registries (an unknown id is refused).
     */
    public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> registryKey) {
        return Codec.of(set -> {
            if (set instanceof HolderSet.Named<E> named) {
                return "#" + named.key().location();
            }
            List<String> ids = new ArrayList<>();
            for (Holder<E> holder : set) {
                ids.add(holder.unwrapKey().map(key -> key.location().toString()).orElseThrow());
            }
            return ids;
        }, data -> {
            // Always reads the game-wide registries; Minecraft resolves ids through the registries
            // of the ops it decodes with.
            Registry<E> registry = RegistryAccess.BUILTIN.registryOrThrow(registryKey);
            if (data instanceof String s && s.startsWith("#")) {
                return registry.getOrCreateTag(TagKey.create(registryKey, ResourceLocation.parse(s.substring(1))));
            }
            List<Holder<E>> holders = new ArrayList<>();
            for (Object id : data instanceof List<?> list ? list : List.of(data)) {
                ResourceLocation name = ResourceLocation.parse((String) id);
                holders.add(registry.getHolder(ResourceKey.create(registryKey, name))
                        .orElseThrow(() -> new IllegalArgumentException("Unknown registry key in " + registryKey.location() + ": " + name)));
            }
            return HolderSet.direct(holders);
        });
    }
}
