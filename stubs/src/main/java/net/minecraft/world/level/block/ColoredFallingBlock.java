// Stand-in for Minecraft's ColoredFallingBlock (net.minecraft.world.level.block): a falling block with its dust colour (sand, gravel).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ColoredFallingBlock extends FallingBlock {
    /**
     * Takes no dust colour, unlike Minecraft.
     */
    public ColoredFallingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
