// Stand-in for Minecraft's MemoryModuleType (net.minecraft.world.entity.ai.memory): a kind of thing a mob's brain remembers.
package net.minecraft.world.entity.ai.memory;

public class MemoryModuleType<U> {
    // Memories the code names only by their intermediary name.
    public static final MemoryModuleType<Object> field_18438 = new MemoryModuleType<>("field_18438");
    public static final MemoryModuleType<Object> field_18439 = new MemoryModuleType<>("field_18439");
    public static final MemoryModuleType<Object> field_18445 = new MemoryModuleType<>("field_18445");

    private final String name;

    public MemoryModuleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
