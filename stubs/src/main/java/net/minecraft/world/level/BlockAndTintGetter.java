// Stand-in for Minecraft's BlockAndTintGetter (net.minecraft.world.level): blocks plus the tints of their biomes.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
    // added by client: BiomeColors reads the biome tints through it
    int getBlockTint(net.minecraft.core.BlockPos pos, ColorResolver colorResolver);
}
