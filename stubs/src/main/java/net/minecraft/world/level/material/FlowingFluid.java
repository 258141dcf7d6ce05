// Stand-in for Minecraft's FlowingFluid (net.minecraft.world.level.material): a fluid with a source and flowing form that spreads.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
    public static final BooleanProperty FALLING = BlockStateProperties.FALLING;
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_FLOWING;

    public abstract Fluid getFlowing();

    public abstract Fluid getSource();

    public FluidState getFlowing(int amount, boolean falling) {
        return getFlowing().defaultFluidState().setValue(LEVEL, amount).setValue(FALLING, falling);
    }

    public FluidState getSource(boolean falling) {
        return getSource().defaultFluidState().setValue(FALLING, falling);
    }

    @Override
    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
        builder.add(FALLING);
    }

    protected abstract boolean canConvertToSource(Level level);

    protected abstract void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state);

    protected abstract int getSlopeFindDistance(LevelReader level);

    protected abstract int getDropOff(LevelReader level);

    protected abstract boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid,
            Direction direction);

    /** The LEVEL value of the liquid block for a fluid state: 0 for a source, 8 and up for falling. */
    protected static int getLegacyLevel(FluidState state) {
        if (state.isSource()) {
            return 0;
        }
        return 8 - Math.min(state.getAmount(), 8) + (state.getValue(FALLING) ? 8 : 0);
    }

    /** Puts the fluid state into the block space: a container takes it in, anything else is replaced. */
    protected void spreadTo(LevelAccessor level, BlockPos pos, BlockState blockState, Direction direction,
            FluidState fluidState) {
        if (blockState.getBlock() instanceof LiquidBlockContainer container) {
            container.placeLiquid(level, pos, blockState, fluidState);
        } else {
            if (!blockState.isAir()) {
                beforeDestroyingBlock(level, pos, blockState);
            }
            level.setBlock(pos, fluidState.createLegacyBlock(), 3);
        }
    }

    /** One flow step: down into open space first, else out to the sides with the amount dropping off. */
    @Override
    protected void tick(Level level, BlockPos pos, FluidState state) {
        // This is much simpler than the game's tick. The fluid at pos is never recomputed or
        // drained and no source forms. Neither canBeReplacedWith nor the slope search is used, and
        // every open side gets the flow, where the game steers toward nearby drops.
        BlockPos below = pos.below();
        BlockState belowState = level.getBlockState(below);
        if (canHold(belowState)) {
            spreadTo(level, below, belowState, Direction.DOWN, getFlowing(8, true));
            return;
        }
        int amount = state.isSource() ? 8 : state.getAmount();
        int next = amount - getDropOff(level);
        if (next <= 0) {
            return;
        }
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos side = pos.relative(direction);
            BlockState sideState = level.getBlockState(side);
            if (canHold(sideState)) {
                spreadTo(level, side, sideState, direction, getFlowing(next, false));
            }
        }
    }

    /**
     * The game asks a liquid container whether it accepts the fluid and turns away doors, signs,
     * ladders and portals; this check does neither.
     */
    private static boolean canHold(BlockState state) {
        return state.isAir() || (state.canBeReplaced() && state.getFluidState().isEmpty());
    }
}
