// Stand-in for Minecraft's SupportType (net.minecraft.world.level.block): how much of a face must be solid to hold something.
package net.minecraft.world.level.block;

public enum SupportType {
    FULL,
    CENTER,
    RIGID
}
