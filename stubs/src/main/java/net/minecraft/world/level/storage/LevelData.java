// Stand-in for Minecraft's LevelData (net.minecraft.world.level.storage): a level's weather and time.
package net.minecraft.world.level.storage;

public interface LevelData {
    boolean isRaining();
}
