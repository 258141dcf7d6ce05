/*
 * Defines flaming tar as a flowing fluid. The abstract base supplies the fluid type, the vanilla
 * item, the placed FLAMING_TAR_FLUID block and the spread constants. The nested Still and Flowing
 * variants differ only in their source flag and in how they find their amount: Still reports a
 * fixed 8, while Flowing reads the f_75948_ property it adds to its state definition.
 */
package net.belvilia.burntadditions.fluid;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidType;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsFluidTypes;
import net.belvilia.burntadditions.init.BurntAdditionsFluids;
import org.jetbrains.annotations.NotNull;

public abstract class FlamingTarFluid extends FlowingFluid {
    @Override
    public FluidType getFluidType() {
        return BurntAdditionsFluidTypes.FLAMING_TAR;
    }

    @Override
    public @NotNull Fluid m_5613_() {
        return BurntAdditionsFluids.FLAMING_TAR_STILL;
    }

    @Override
    public @NotNull Fluid m_5615_() {
        return BurntAdditionsFluids.FLAMING_TAR_FLOWING;
    }

    @Override
    public @NotNull Item m_6859_() {
        // Unlike LiquidMagmaFluid and TarFluid, which return bucket items of this mod, this
        // returns a vanilla Items constant as it stands.
        return Items.f_41852_;
    }

    @Override
    protected @NotNull BlockState m_5804_(FluidState state) {
        // Starts from the block's default state and writes into LiquidBlock.f_54688_ the value
        // m_76092_ derives from the given fluid state, so the placed block follows the fluid state
        // passed in.
        return BurntAdditionsBlocks.FLAMING_TAR_FLUID.m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
    }

    @Override
    public boolean m_6212_(@NotNull Fluid fluid) {
        // Still and flowing flaming tar match each other, and no other fluid matches, so tar and
        // liquid magma are rejected here.
        return fluid == BurntAdditionsFluids.FLAMING_TAR_STILL || fluid == BurntAdditionsFluids.FLAMING_TAR_FLOWING;
    }

    @Override
    protected boolean m_6760_(@NotNull Level level) {
        return false;
    }

    @Override
    protected void m_7456_(LevelAccessor levelAccessor, @NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // The block entity is fetched first so it can be passed, together with the old state, to
        // Block.m_49892_.
        BlockEntity blockEntity = levelAccessor.m_7702_(blockPos);
        Block.m_49892_(blockState, levelAccessor, blockPos, blockEntity);
    }

    @Override
    protected int m_6719_(@NotNull LevelReader levelReader) {
        // 2 here, against 4 for liquid magma and 1 for tar; the next two values, 3 and 5, are the
        // same as liquid magma's.
        return 2;
    }

    @Override
    protected int m_6713_(@NotNull LevelReader levelReader) {
        return 3;
    }

    @Override
    public int m_6718_(@NotNull LevelReader levelReader) {
        return 5;
    }

    @Override
    protected float m_6752_() {
        return 100.0F;
    }

    @Override
    protected boolean m_5486_(FluidState fluidState, BlockGetter blockGetter, BlockPos blockPos, Fluid fluid, Direction direction) {
        // Returns false for every state, fluid and direction.
        return false;
    }

    public static class Still extends FlamingTarFluid {
        public boolean m_7444_(FluidState state) {
            return true;
        }

        public int m_7430_(FluidState state) {
            return 8;
        }
    }

    public static class Flowing extends FlamingTarFluid {
        /**
         * Adds f_75948_ on top of the inherited properties; only Flowing does this, which is why
         * its m_7430_ can read the property while Still returns a constant.
         */
        protected void m_7180_(@NotNull StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            builder.m_61104_(f_75948_);
        }

        public boolean m_7444_(FluidState state) {
            return false;
        }

        public int m_7430_(FluidState state) {
            // The amount is read directly from the state, so a state holding 5 reports 5.
            return state.m_61143_(f_75948_);
        }
    }
}
