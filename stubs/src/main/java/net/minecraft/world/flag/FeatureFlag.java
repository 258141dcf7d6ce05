// Stand-in for Minecraft's FeatureFlag (net.minecraft.world.flag): an experimental feature that data packs turn on.
package net.minecraft.world.flag;

public final class FeatureFlag {
    private final String name;

    FeatureFlag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
