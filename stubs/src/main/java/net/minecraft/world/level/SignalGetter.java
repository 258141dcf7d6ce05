// Stand-in for Minecraft's SignalGetter (net.minecraft.world.level): the redstone power blocks give each other.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public interface SignalGetter extends BlockGetter {
    Direction[] DIRECTIONS = Direction.values();

    /** The power the block at {@code pos} gives straight into the block on its {@code direction}'s opposite side. */
    default int getDirectSignal(BlockPos pos, Direction direction) {
        return getBlockState(pos).getDirectSignal(this, pos, direction);
    }

    /** The strongest direct power any neighbour gives into {@code pos}. */
    default int getDirectSignalTo(BlockPos pos) {
        int best = 0;
        for (Direction direction : DIRECTIONS) {
            best = Math.max(best, getDirectSignal(pos.relative(direction), direction));
            if (best >= 15) {
                return best;
            }
        }
        return best;
    }

    /**
     * The power the block at {@code pos} gives in {@code direction}: its own signal, or for a conducting
     * block the strongest direct power it receives.
     */
    default int getSignal(BlockPos pos, Direction direction) {
        BlockState state = getBlockState(pos);
        int signal = state.getSignal(this, pos, direction);
        return state.isRedstoneConductor(this, pos) ? Math.max(signal, getDirectSignalTo(pos)) : signal;
    }

    default boolean hasSignal(BlockPos pos, Direction direction) {
        return getSignal(pos, direction) > 0;
    }

    /** Whether any neighbour powers {@code pos}. */
    default boolean hasNeighborSignal(BlockPos pos) {
        for (Direction direction : DIRECTIONS) {
            if (getSignal(pos.relative(direction), direction) > 0) {
                return true;
            }
        }
        return false;
    }

    default int getBestNeighborSignal(BlockPos pos) {
        int best = 0;
        for (Direction direction : DIRECTIONS) {
            best = Math.max(best, getSignal(pos.relative(direction), direction));
            if (best >= 15) {
                return best;
            }
        }
        return best;
    }
}
