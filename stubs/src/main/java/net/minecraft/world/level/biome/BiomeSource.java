// Stand-in for Minecraft's BiomeSource (net.minecraft.world.level.biome): which biome is where.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    /** The biome at the quarter-block coordinates. */
    public abstract Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler);
}
