// Stand-in for Minecraft's NetherWartBlock (net.minecraft.world.level.block): a nether wart block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class NetherWartBlock extends Block {
    public NetherWartBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
