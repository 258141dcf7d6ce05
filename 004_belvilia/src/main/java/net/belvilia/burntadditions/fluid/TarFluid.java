/*
 * Defines tar as a flowing fluid whose abstract base supplies the fluid type, the TAR_BUCKET item,
 * a sound event, the placed TAR_FLUID block and the spread constants, with nested Still and
 * Flowing variants. The two variants differ only in their source flag and their amount: Still
 * reports 8, while Flowing reads the f_75948_ property it adds. Tar differs from the other two
 * fluids here mainly in its constants: m_6760_ returns true, m_6719_ returns 1 and m_6718_ returns
 * 10.
 */
package net.belvilia.burntadditions.fluid;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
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
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import org.jetbrains.annotations.NotNull;

public abstract class TarFluid extends FlowingFluid {
    @Override
    public FluidType getFluidType() {
        return BurntAdditionsFluidTypes.TAR;
    }

    @Override
    public @NotNull Fluid m_5613_() {
        return BurntAdditionsFluids.TAR_STILL;
    }

    @Override
    public @NotNull Fluid m_5615_() {
        return BurntAdditionsFluids.TAR_FLOWING;
    }

    @Override
    public @NotNull Item m_6859_() {
        return BurntAdditionsItems.TAR_BUCKET;
    }

    @Override
    public Optional<SoundEvent> m_142520_() {
        return Optional.of(SoundEvents.f_11783_);
    }

    @Override
    protected @NotNull BlockState m_5804_(FluidState state) {
        // Copies the value m_76092_ derives from the fluid state into LiquidBlock.f_54688_ on the
        // default TAR_FLUID state.
        return BurntAdditionsBlocks.TAR_FLUID.m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
    }

    @Override
    public boolean m_6212_(@NotNull Fluid fluid) {
        // Still and flowing tar match only each other, so flaming tar's variants are rejected even
        // though the blocks share a theme.
        return fluid == BurntAdditionsFluids.TAR_STILL || fluid == BurntAdditionsFluids.TAR_FLOWING;
    }

    @Override
    protected boolean m_6760_(@NotNull Level level) {
        // The only one of the three fluids here that returns true; the other two return false.
        return true;
    }

    @Override
    protected void m_7456_(LevelAccessor levelAccessor, @NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // Fetches the block entity at the position first and forwards it with the old state to
        // Block.m_49892_, as the other two fluids do.
        BlockEntity blockEntity = levelAccessor.m_7702_(blockPos);
        Block.m_49892_(blockState, levelAccessor, blockPos, blockEntity);
    }

    @Override
    protected int m_6719_(@NotNull LevelReader levelReader) {
        // 1, the lowest value of the three fluids (flaming tar returns 2, liquid magma 4).
        return 1;
    }

    @Override
    protected int m_6713_(@NotNull LevelReader levelReader) {
        return 3;
    }

    @Override
    public int m_6718_(@NotNull LevelReader levelReader) {
        // 10, double the 5 that the other two fluids return.
        return 10;
    }

    @Override
    protected float m_6752_() {
        return 100.0F;
    }

    @Override
    protected boolean m_5486_(FluidState fluidState, BlockGetter blockGetter, BlockPos blockPos, Fluid fluid, Direction direction) {
        // Returns false for every input.
        return false;
    }

    public static class Still extends TarFluid {
        public boolean m_7444_(FluidState state) {
            return true;
        }

        public int m_7430_(FluidState state) {
            return 8;
        }
    }

    public static class Flowing extends TarFluid {
        protected void m_7180_(@NotNull StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Without this property, the Flowing m_7430_ below would have nothing to read.
            builder.m_61104_(f_75948_);
        }

        public boolean m_7444_(FluidState state) {
            return false;
        }

        public int m_7430_(FluidState state) {
            // Reads the amount from the state, so for example a state holding 3 reports 3.
            return state.m_61143_(f_75948_);
        }
    }
}
