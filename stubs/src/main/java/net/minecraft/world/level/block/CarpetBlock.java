// Stand-in for Minecraft's CarpetBlock (net.minecraft.world.level.block): a thin carpet layer.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No support check; Minecraft's carpet needs a block below.
 */
public class CarpetBlock extends Block {
    public CarpetBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
