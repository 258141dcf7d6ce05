// Stand-in for Minecraft's InactiveProfiler (net.minecraft.util.profiling): a profiler that keeps nothing.
package net.minecraft.util.profiling;

public class InactiveProfiler implements ProfilerFiller {
    public static final InactiveProfiler INSTANCE = new InactiveProfiler();

    @Override
    public void push(String name) {
    }

    @Override
    public void pop() {
    }
}
