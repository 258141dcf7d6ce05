// Stand-in for Minecraft's BlockAndTintGetter (net.minecraft.world.level): blocks plus the tints of their biomes.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
