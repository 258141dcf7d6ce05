// Stand-in for Curios' CuriosRendererRegistry (top.theillusivec4.curios.api.client): the renderer of each curio item.
package top.theillusivec4.curios.api.client;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class CuriosRendererRegistry {
    private static final Map<Item, Supplier<ICurioRenderer>> RENDERERS = new IdentityHashMap<>();
    private static final Map<Item, ICurioRenderer> MADE = new IdentityHashMap<>();

    private CuriosRendererRegistry() {
    }

    public static synchronized void register(Item item, Supplier<ICurioRenderer> renderer) {
        RENDERERS.put(item, renderer);
        MADE.remove(item);
    }

    /** The item's renderer, made on first request. */
    public static synchronized Optional<ICurioRenderer> getRenderer(Item item) {
        Supplier<ICurioRenderer> supplier = RENDERERS.get(item);
        return supplier == null ? Optional.empty() : Optional.of(MADE.computeIfAbsent(item, i -> supplier.get()));
    }
}
