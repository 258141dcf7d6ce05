// Stand-in for Minecraft's PitcherCropBlock (net.minecraft.world.level.block): the pitcher crop.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PitcherCropBlock extends CropBlock {
    public PitcherCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
