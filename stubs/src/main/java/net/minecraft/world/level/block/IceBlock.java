// Stand-in for Minecraft's IceBlock (net.minecraft.world.level.block): ice, which melts into water.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike Minecraft, this ice never melts.
 */
public class IceBlock extends Block {
    public IceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
