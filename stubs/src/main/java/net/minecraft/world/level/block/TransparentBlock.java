// Stand-in for Minecraft's TransparentBlock (net.minecraft.world.level.block): glass and other blocks seen through.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TransparentBlock extends Block {
    public TransparentBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
