// Stand-in for Minecraft's CandleCakeBlock (net.minecraft.world.level.block): a cake with a candle on it.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class CandleCakeBlock extends AbstractCandleBlock {
    private final Block candleBlock;

    public CandleCakeBlock(Block candleBlock, BlockBehaviour.Properties properties) {
        super(properties);
        // Minecraft also files each candle cake under its candle so the matching cake can be
        // looked up, which nothing does here.
        this.candleBlock = candleBlock;
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT);
    }

    public static boolean canLight(BlockState state) {
        return state.getBlock() instanceof CandleCakeBlock && !state.getValue(LIT);
    }
}
