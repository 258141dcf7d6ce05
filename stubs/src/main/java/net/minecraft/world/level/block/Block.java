// Stand-in for Minecraft's Block (net.minecraft.world.level.block).
package net.minecraft.world.level.block;

public class Block {
}
