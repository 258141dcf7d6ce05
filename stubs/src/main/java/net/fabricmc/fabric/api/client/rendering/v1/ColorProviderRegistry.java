// Stand-in for Fabric API's ColorProviderRegistry (net.fabricmc.fabric.api.client.rendering.v1): the tint provider of blocks and items.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public final class ColorProviderRegistry<T, Provider> {
    public static final ColorProviderRegistry<ItemLike, ItemColor> ITEM = new ColorProviderRegistry<>();
    public static final ColorProviderRegistry<Block, BlockColor> BLOCK = new ColorProviderRegistry<>();

    private final Map<Object, Provider> providers = new IdentityHashMap<>();

    private ColorProviderRegistry() {
    }

    /** Items are kept by their item, so a block and its item are told apart. */
    @SafeVarargs
    public final synchronized void register(Provider provider, T... objects) {
        for (T object : objects) {
            providers.put(key(object), provider);
        }
    }

    public synchronized Provider get(T object) {
        return providers.get(key(object));
    }

    private Object key(T object) {
        return this == ITEM ? ((ItemLike) object).asItem() : object;
    }
}
