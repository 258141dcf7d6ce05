// Stand-in for Minecraft's ColorResolver (net.minecraft.world.level): a tint computed from a biome at a position.
package net.minecraft.world.level;

import net.minecraft.world.level.biome.Biome;

@FunctionalInterface
public interface ColorResolver {
    int getColor(Biome biome, double x, double z);
}
