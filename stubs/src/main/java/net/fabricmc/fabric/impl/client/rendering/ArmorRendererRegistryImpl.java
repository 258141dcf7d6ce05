// Stand-in for Fabric API's armor renderer registry (net.fabricmc.fabric.impl.client.rendering): the armor renderer of each item.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.IdentityHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.world.item.Item;

public final class ArmorRendererRegistryImpl {
    private static final Map<Item, ArmorRenderer> RENDERERS = new IdentityHashMap<>();

    private ArmorRendererRegistryImpl() {
    }

    /** One renderer an item; a second one for the same item is refused, as Fabric does. */
    public static synchronized void register(ArmorRenderer renderer, Item item) {
        if (RENDERERS.putIfAbsent(item, renderer) != null) {
            throw new IllegalArgumentException("Custom armor renderer already exists for " + item);
        }
    }

    /** Host side: the renderer for an item, or null. */
    public static synchronized ArmorRenderer get(Item item) {
        return RENDERERS.get(item);
    }
}
