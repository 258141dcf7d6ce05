// Stand-in for Minecraft's CaveVinesBlock (net.minecraft.world.level.block): the growing tip of cave vines.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CaveVinesBlock extends Block {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_25;

    public CaveVinesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Only AGE is defined, while Minecraft's cave vine tip also has the berries property, so
        // glow berries on the tip cannot be shown here.
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }
}
