// Stand-in for Minecraft's Mirror (net.minecraft.world.level.block).
package net.minecraft.world.level.block;

public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK
}
