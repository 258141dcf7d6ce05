// Stand-in for Fabric API's FlammableBlockRegistry (net.fabricmc.fabric.api.registry): how readily each block burns and spreads fire.
package net.fabricmc.fabric.api.registry;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

/**
 * The default instance belongs to the vanilla fire block. {@link #get} answers the entry added for
 * a block, or null when none was added.
 */
public final class FlammableBlockRegistry {
    private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();

    private final Map<Block, Entry> entries = new IdentityHashMap<>();

    private FlammableBlockRegistry() {
    }

    public static FlammableBlockRegistry getDefaultInstance() {
        return DEFAULT;
    }

    public synchronized Entry get(Block block) {
        return entries.get(block);
    }

    public synchronized void add(Block block, Entry value) {
        entries.put(block, value);
    }

    /** Adds a block with its burn chance and its spread chance. */
    public void add(Block block, int burn, int spread) {
        add(block, new Entry(burn, spread));
    }

    public static final class Entry {
        private final int burn;
        private final int spread;

        public Entry(int burn, int spread) {
            this.burn = burn;
            this.spread = spread;
        }

        public int getBurnChance() {
            return burn;
        }

        public int getSpreadChance() {
            return spread;
        }
    }
}
