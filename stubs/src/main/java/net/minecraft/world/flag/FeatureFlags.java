// Stand-in for Minecraft's FeatureFlags (net.minecraft.world.flag): the game's feature flags.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlag VANILLA = new FeatureFlag("minecraft:vanilla");
    public static final FeatureFlag BUNDLE = new FeatureFlag("minecraft:bundle");
    public static final FeatureFlag TRADE_REBALANCE = new FeatureFlag("minecraft:trade_rebalance");
    public static final FeatureFlagSet VANILLA_SET = FeatureFlagSet.of(VANILLA);
    /** Flags on by default in a new world. */
    public static final FeatureFlagSet DEFAULT_FLAGS = FeatureFlagSet.of(VANILLA);

    private FeatureFlags() {
    }
}
