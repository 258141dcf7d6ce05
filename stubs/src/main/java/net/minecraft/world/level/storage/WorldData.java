// Stand-in for Minecraft's WorldData (net.minecraft.world.level.storage): a world's saved data.
package net.minecraft.world.level.storage;

public interface WorldData {
    ServerLevelData overworldData();
}
