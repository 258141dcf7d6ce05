// Stand-in for Minecraft's StemBlock (net.minecraft.world.level.block): a pumpkin or melon stem.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StemBlock extends BushBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    /**
     * Takes only properties; the game's stem is also given its fruit, attached stem and seed.
     */
    public StemBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }
}
