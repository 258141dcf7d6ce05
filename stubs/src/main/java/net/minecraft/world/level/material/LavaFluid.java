// Stand-in for Minecraft's LavaFluid (net.minecraft.world.level.material).
package net.minecraft.world.level.material;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class LavaFluid extends FlowingFluid {
    @Override
    public Fluid getFlowing() {
        return Fluids.FLOWING_LAVA;
    }

    @Override
    public Fluid getSource() {
        return Fluids.LAVA;
    }

    @Override
    public boolean isSame(Fluid fluid) {
        return fluid == Fluids.LAVA || fluid == Fluids.FLOWING_LAVA;
    }

    @Override
    public Optional<SoundEvent> getPickupSound() {
        return Optional.of(SoundEvents.BUCKET_FILL_LAVA);
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        return Blocks.LAVA.defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    @Override
    protected boolean canConvertToSource(Level level) {
        // This is always false here; the game reads the lavaSourceConversion game rule.
        return false;
    }

    /**
     * The game plays lava's fizz effect here; this stub does nothing.
     */
    @Override
    protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) {
    }

    /**
     * This is fixed here; the game gives 4 in ultra-warm dimensions.
     */
    @Override
    protected int getSlopeFindDistance(LevelReader level) {
        return 2;
    }

    /**
     * This is fixed here; the game gives 1 in ultra-warm dimensions.
     */
    @Override
    protected int getDropOff(LevelReader level) {
        return 2;
    }

    /**
     * This is fixed here; the game gives 10 in ultra-warm dimensions.
     */
    @Override
    public int getTickDelay(LevelReader level) {
        return 30;
    }

    /**
     * The game lets only water replace lava that is at least 4/9 high; this stub copies water's
     * rule instead.
     */
    @Override
    protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) {
        return direction == Direction.DOWN && !isSame(fluid);
    }

    @Override
    protected float getExplosionResistance() {
        return 100.0F;
    }

    @Override
    protected boolean isRandomlyTicking() {
        return true;
    }

    /**
     * Lava sets fire near it: it climbs up to two steps into open air beside blocks that lava ignites,
     * or lights the top of such a block next to it.
     */
    @Override
    protected void randomTick(Level level, BlockPos pos, FluidState state, RandomSource random) {
        // Unlike the game, this ignores the doFireTick game rule and does not stop at unloaded
        // positions.
        int steps = random.nextInt(3);
        if (steps > 0) {
            BlockPos at = pos;
            for (int i = 0; i < steps; i++) {
                at = at.offset(random.nextInt(3) - 1, 1, random.nextInt(3) - 1);
                BlockState there = level.getBlockState(at);
                if (there.isAir()) {
                    if (hasFlammableNeighbours(level, at)) {
                        level.setBlockAndUpdate(at, BaseFireBlock.getState(level, at));
                        return;
                    }
                } else if (there.blocksMotion()) {
                    return;
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                BlockPos at = pos.offset(random.nextInt(3) - 1, 0, random.nextInt(3) - 1);
                if (level.isEmptyBlock(at.above()) && isFlammable(level, at)) {
                    level.setBlockAndUpdate(at.above(), BaseFireBlock.getState(level, at.above()));
                }
            }
        }
    }

    private static boolean hasFlammableNeighbours(Level level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (isFlammable(level, pos.relative(direction))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isFlammable(Level level, BlockPos pos) {
        return level.getBlockState(pos).ignitedByLava();
    }

    public static class Source extends LavaFluid {
        @Override
        public boolean isSource(FluidState state) {
            return true;
        }

        @Override
        public int getAmount(FluidState state) {
            return 8;
        }
    }

    public static class Flowing extends LavaFluid {
        @Override
        protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.createFluidStateDefinition(builder);
            builder.add(LEVEL);
        }

        @Override
        public int getAmount(FluidState state) {
            return state.getValue(LEVEL);
        }
    }
}
