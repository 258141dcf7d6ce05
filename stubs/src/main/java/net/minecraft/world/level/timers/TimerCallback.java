// Stand-in for Minecraft's TimerCallback (net.minecraft.world.level.timers): what a scheduled timer does when due.
package net.minecraft.world.level.timers;

public interface TimerCallback<T> {
    void handle(T obj, TimerQueue<T> queue, long gameTime);
}
