// Stand-in for Minecraft's Climate (net.minecraft.world.level.biome): the noise that picks biomes.
package net.minecraft.world.level.biome;

public final class Climate {
    private Climate() {
    }

    /** Samples the climate noise at a position (the stand-in's worlds have one biome, so no noise). */
    public interface Sampler {
    }
}
