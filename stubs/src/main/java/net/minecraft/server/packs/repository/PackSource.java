// Stand-in for Minecraft's PackSource (net.minecraft.server.packs.repository): where a pack comes from, shown beside its name.
package net.minecraft.server.packs.repository;

public interface PackSource {
    /**
     * Unlike the game, DEFAULT packs are not added automatically here.
     */
    PackSource DEFAULT = () -> false;
    PackSource BUILT_IN = () -> true;
    PackSource FEATURE = () -> false;
    PackSource WORLD = () -> true;
    PackSource SERVER = () -> true;

    /** Whether a pack from here is on when first found. */
    boolean shouldAddAutomatically();
}
