// Stand-in for Trinkets' TrinketRendererRegistry (dev.emi.trinkets.api.client): the renderer of each trinket item.
package dev.emi.trinkets.api.client;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.item.Item;

public final class TrinketRendererRegistry {
    private static final Map<Item, TrinketRenderer> RENDERERS = new IdentityHashMap<>();

    private TrinketRendererRegistry() {
    }

    public static synchronized void registerRenderer(Item item, TrinketRenderer trinketRenderer) {
        RENDERERS.put(item, trinketRenderer);
    }

    public static synchronized Optional<TrinketRenderer> getRenderer(Item item) {
        return Optional.ofNullable(RENDERERS.get(item));
    }
}
