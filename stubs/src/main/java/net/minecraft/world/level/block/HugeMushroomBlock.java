// Stand-in for Minecraft's HugeMushroomBlock (net.minecraft.world.level.block): a block of a huge mushroom, with its six outer faces.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Unlike the game, no face turns false when it touches the same mushroom block, whether on
 * placement or on a neighbour change.
 */
public class HugeMushroomBlock extends Block {
    public HugeMushroomBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(PipeBlock.NORTH, true).setValue(PipeBlock.EAST, true)
                .setValue(PipeBlock.SOUTH, true).setValue(PipeBlock.WEST, true).setValue(PipeBlock.UP, true)
                .setValue(PipeBlock.DOWN, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(PipeBlock.UP, PipeBlock.DOWN, PipeBlock.NORTH, PipeBlock.EAST, PipeBlock.SOUTH, PipeBlock.WEST);
    }
}
