// Stand-in for Minecraft's ServerLevelData (net.minecraft.world.level.storage): a server level's saved data.
package net.minecraft.world.level.storage;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.timers.TimerQueue;

public interface ServerLevelData {
    TimerQueue<MinecraftServer> getScheduledEvents();
}
