// Stand-in for Minecraft's AzaleaBlock (net.minecraft.world.level.block): an azalea bush.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class AzaleaBlock extends BushBlock {
    public AzaleaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
