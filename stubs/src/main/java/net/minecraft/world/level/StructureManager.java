// Stand-in for Minecraft's StructureManager (net.minecraft.world.level): the structures started in a level (none in the stand-in's world).
package net.minecraft.world.level;

public class StructureManager {
    private final LevelAccessor level;

    public StructureManager(LevelAccessor level) {
        this.level = level;
    }

    public LevelAccessor level() {
        return level;
    }
}
