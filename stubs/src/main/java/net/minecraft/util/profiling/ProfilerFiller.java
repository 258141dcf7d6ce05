// Stand-in for Minecraft's ProfilerFiller (net.minecraft.util.profiling): names the sections of work for the profiler.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    void push(String name);

    void pop();
}
