// Stand-in for Minecraft's LadderBlock (net.minecraft.world.level.block): a ladder.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class LadderBlock extends HorizontalDirectionalBlock {
    public LadderBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The game's ladder also has WATERLOGGED and needs a sturdy wall behind it; this stub has
        // neither.
        builder.add(FACING);
    }
}
