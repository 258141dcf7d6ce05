// Stand-in for Minecraft's Biome (net.minecraft.world.level.biome).
package net.minecraft.world.level.biome;

public class Biome {
}
