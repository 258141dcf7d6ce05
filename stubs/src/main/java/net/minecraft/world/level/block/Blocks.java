// Stand-in for Minecraft's Blocks (net.minecraft.world.level.block): the vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of().air());
    public static final Block STONE = new Block(BlockBehaviour.Properties.of());

    private Blocks() {
    }
}
