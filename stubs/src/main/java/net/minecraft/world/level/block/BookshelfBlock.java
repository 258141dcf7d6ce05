// Stand-in for Minecraft's BookshelfBlock (net.minecraft.world.level.block): a bookshelf.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class BookshelfBlock extends Block {
    public BookshelfBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
