// Stand-in for Minecraft's RedStoneWireBlock (net.minecraft.world.level.block): redstone dust.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedStoneWireBlock extends Block {
    public RedStoneWireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
