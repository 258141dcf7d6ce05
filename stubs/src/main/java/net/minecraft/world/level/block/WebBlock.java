// Stand-in for Minecraft's WebBlock (net.minecraft.world.level.block): cobweb.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike Minecraft's cobweb, this stub leaves entities inside unslowed.
 */
public class WebBlock extends Block {
    public WebBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
