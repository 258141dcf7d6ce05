// Stand-in for Minecraft's JigsawBlock (net.minecraft.world.level.block): the jigsaw block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike Minecraft, this stub gives the jigsaw no orientation or block entity.
 */
public class JigsawBlock extends Block {
    public JigsawBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
