// Stand-in for Minecraft's HolderLookup (net.minecraft.core).
package net.minecraft.core;

public interface HolderLookup<T> {
    /** The registries that saving and loading may look names up in. */
    interface Provider {
    }
}
