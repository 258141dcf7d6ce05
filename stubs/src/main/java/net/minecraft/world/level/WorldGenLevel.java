// Stand-in for Minecraft's WorldGenLevel (net.minecraft.world.level): the level world generation writes into.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
    long getSeed();
}
