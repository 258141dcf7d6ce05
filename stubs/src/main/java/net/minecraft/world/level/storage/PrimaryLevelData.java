// Stand-in for Minecraft's PrimaryLevelData (net.minecraft.world.level.storage): the world's and overworld's data, with the scheduled timers.
package net.minecraft.world.level.storage;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.timers.TimerQueue;

public class PrimaryLevelData implements ServerLevelData, WorldData {
    private final TimerQueue<MinecraftServer> scheduledEvents = new TimerQueue<>();

    @Override
    public TimerQueue<MinecraftServer> getScheduledEvents() {
        return scheduledEvents;
    }

    @Override
    public ServerLevelData overworldData() {
        return this;
    }
}
