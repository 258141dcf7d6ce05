// Stand-in for Minecraft's CauldronBlock (net.minecraft.world.level.block): an empty cauldron.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CauldronBlock extends Block {
    public CauldronBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
