// Stand-in for Fabric API's StrippableBlockRegistry (net.fabricmc.fabric.api.registry): which block an axe strips a block to.
package net.fabricmc.fabric.api.registry;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public final class StrippableBlockRegistry {
    private static final Map<Block, Block> STRIPPABLES = new IdentityHashMap<>();

    private StrippableBlockRegistry() {
    }

    public static void register(Block input, Block stripped) {
        requireAxis(input, "input block");
        requireAxis(stripped, "stripped block");
        synchronized (STRIPPABLES) {
            STRIPPABLES.put(input, stripped);
        }
    }

    /** Host side: what an axe strips the block to, or null. */
    public static Block getStripped(Block input) {
        synchronized (STRIPPABLES) {
            return STRIPPABLES.get(input);
        }
    }

    /**
     * Fabric also refuses blocks lacking the axis property; this stub refuses only null.
     */
    private static void requireAxis(Block block, String name) {
        if (block == null) {
            throw new NullPointerException(name + " cannot be null");
        }
    }
}
