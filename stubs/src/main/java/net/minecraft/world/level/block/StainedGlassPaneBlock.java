// Stand-in for Minecraft's StainedGlassPaneBlock (net.minecraft.world.level.block): a pane of stained glass.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class StainedGlassPaneBlock extends IronBarsBlock {
    /**
     * Takes no dye colour, unlike the public pane.
     */
    public StainedGlassPaneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
