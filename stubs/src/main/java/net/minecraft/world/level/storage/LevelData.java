// Stand-in for Minecraft's LevelData (net.minecraft.world.level.storage): a level's weather and time.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
    boolean isRaining();

    boolean isThundering();

    long getGameTime();

    long getDayTime();

    GameRules getGameRules();
}
