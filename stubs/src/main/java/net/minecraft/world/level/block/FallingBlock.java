// Stand-in for Minecraft's FallingBlock (net.minecraft.world.level.block): a block that falls when nothing holds it up.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FallingBlock extends Block {

    public FallingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static boolean isFree(BlockState state) {
        return state.isAir() || state.getBlock() instanceof BaseFireBlock || state.liquid() || state.canBeReplaced();
    }

    /**
     * With nothing below, the block falls. No falling-block entity is flown here: the block drops straight
     * to the first space with support and lands there.
     */
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!isFree(level.getBlockState(pos.below())) || pos.getY() <= level.getMinBuildHeight()) {
            return;
        }
        BlockPos landing = pos.below();
        while (landing.getY() > level.getMinBuildHeight() && isFree(level.getBlockState(landing.below()))) {
            landing = landing.below();
        }
        BlockState replaced = level.getBlockState(landing);
        falling(state);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(landing, state, 3);
        onLand(level, landing, state, replaced);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.scheduleTick(pos, this, getDelayAfterPlace());
    }

    /** A change next to it may take its support: it checks again after a short delay. */
    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        level.scheduleTick(pos, this, getDelayAfterPlace());
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    protected int getDelayAfterPlace() {
        return 2;
    }

    /** Called as the block starts to fall. */
    protected void falling(BlockState state) {
    }

    /** Called where the block lands, with the state it replaced. */
    public void onLand(Level level, BlockPos pos, BlockState state, BlockState replaceableState) {
    }
}
