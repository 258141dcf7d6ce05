// Stand-in for Minecraft's BeetrootBlock (net.minecraft.world.level.block): beetroots.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Ages run 0 to 7 here, as inherited from CropBlock, while Minecraft's beetroots stop at age 3.
 */
public class BeetrootBlock extends CropBlock {
    public BeetrootBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
