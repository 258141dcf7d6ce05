// Stand-in for Minecraft's FeatureFlagSet (net.minecraft.world.flag): a set of feature flags something needs.
package net.minecraft.world.flag;

import java.util.Set;

public final class FeatureFlagSet {
    private final Set<FeatureFlag> flags;

    FeatureFlagSet(Set<FeatureFlag> flags) {
        this.flags = Set.copyOf(flags);
    }

    public static FeatureFlagSet of(FeatureFlag... flags) {
        return new FeatureFlagSet(Set.of(flags));
    }

    public boolean contains(FeatureFlag flag) {
        return flags.contains(flag);
    }

    /** Whether every flag of this set is also in {@code enabled}. */
    public boolean isSubsetOf(FeatureFlagSet enabled) {
        return enabled.flags.containsAll(flags);
    }
}
