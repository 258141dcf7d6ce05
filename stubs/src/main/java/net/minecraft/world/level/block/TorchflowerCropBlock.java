// Stand-in for Minecraft's TorchflowerCropBlock (net.minecraft.world.level.block): the torchflower crop.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TorchflowerCropBlock extends CropBlock {
    public TorchflowerCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
