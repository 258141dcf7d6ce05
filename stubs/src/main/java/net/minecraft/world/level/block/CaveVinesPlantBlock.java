// Stand-in for Minecraft's CaveVinesPlantBlock (net.minecraft.world.level.block): the body of cave vines, with or without glow berries.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * There is no picking or bone meal here, while in Minecraft using the vine takes its glow berries
 * and bone meal grows them.
 */
public class CaveVinesPlantBlock extends Block {
    public static final BooleanProperty BERRIES = BlockStateProperties.BERRIES;

    public CaveVinesPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(BERRIES, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BERRIES);
    }
}
