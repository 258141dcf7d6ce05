/*
 * Defines liquid magma as a flowing fluid with Still and Flowing variants sharing one abstract
 * base, which supplies the fluid type, bucket item, a sound, the placed LIQUID_MAGMA block and the
 * spread constants. Its one behavioural addition sits in m_6364_, which screens the target block
 * state before handing it to the inherited logic: one vanilla block is skipped outright, and snow
 * layers are skipped once they reach SNOW_FLOW_GUARD. Still always counts as a source and reports
 * 8; Flowing stores its amount in the f_75948_ property it adds to the state definition.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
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

public abstract class LiquidMagmaFluid extends FlowingFluid {
    /**
     * The lowest snow layer value that stops m_6364_; because the comparison is >=, values of 4
     * and above return early and values of 3 and below pass through.
     */
    private static final int SNOW_FLOW_GUARD = 4;

    @Override
    public FluidType getFluidType() {
        return BurntAdditionsFluidTypes.LIQUID_MAGMA;
    }

    @Override
    public @NotNull Fluid m_5613_() {
        return BurntAdditionsFluids.LIQUID_MAGMA_STILL;
    }

    @Override
    public @NotNull Fluid m_5615_() {
        return BurntAdditionsFluids.LIQUID_MAGMA_FLOWING;
    }

    @Override
    public @NotNull Item m_6859_() {
        return BurntAdditionsItems.LIQUID_MAGMA_BUCKET;
    }

    @Override
    public Optional<SoundEvent> m_142520_() {
        // The same sound event that TarFluid returns; FlamingTarFluid does not override this.
        return Optional.of(SoundEvents.f_11783_);
    }

    @Override
    protected @NotNull BlockState m_5804_(FluidState state) {
        return BurntAdditionsBlocks.LIQUID_MAGMA.m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
    }

    @Override
    public boolean m_6212_(@NotNull Fluid fluid) {
        // Still and flowing magma match only each other, so tar variants are not treated as the
        // same fluid.
        return fluid == BurntAdditionsFluids.LIQUID_MAGMA_STILL || fluid == BurntAdditionsFluids.LIQUID_MAGMA_FLOWING;
    }

    @Override
    protected boolean m_6760_(@NotNull Level level) {
        return false;
    }

    @Override
    protected void m_7456_(LevelAccessor levelAccessor, @NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        BlockEntity blockEntity = levelAccessor.m_7702_(blockPos);
        Block.m_49892_(blockState, levelAccessor, blockPos, blockEntity);
    }

    @Override
    protected void m_6364_(@NotNull LevelAccessor levelAccessor, @NotNull BlockPos blockPos, @NotNull BlockState blockState, @NotNull Direction direction, @NotNull FluidState fluidState) {
        // Checked first and with no other condition, so a matching block returns before the snow
        // check or the inherited call runs.
        if (blockState.m_60713_(Blocks.f_50127_)) {
            return;
        }

        // snow layers this deep are left in place
        if (blockState.m_60713_(Blocks.f_50125_) && blockState.m_61143_(SnowLayerBlock.f_56581_) >= SNOW_FLOW_GUARD) {
            return;
        }

        // Reached only by states that pass both guards, so every other block gets the inherited
        // handling unchanged.
        super.m_6364_(levelAccessor, blockPos, blockState, direction, fluidState);
    }

    @Override
    protected int m_6719_(@NotNull LevelReader levelReader) {
        // 4, the highest of the three fluids here (tar returns 1, flaming tar 2).
        return 4;
    }

    @Override
    protected int m_6713_(@NotNull LevelReader levelReader) {
        return 3;
    }

    @Override
    public int m_6718_(@NotNull LevelReader levelReader) {
        // 5, the same as flaming tar and half of tar's 10.
        return 5;
    }

    @Override
    protected float m_6752_() {
        return 100.0F;
    }

    @Override
    protected boolean m_5486_(FluidState fluidState, BlockGetter blockGetter, BlockPos blockPos, Fluid fluid, Direction direction) {
        // Always false, whatever the fluid or direction.
        return false;
    }

    public static class Still extends LiquidMagmaFluid {
        public boolean m_7444_(FluidState state) {
            return true;
        }

        public int m_7430_(FluidState state) {
            return 8;
        }
    }

    public static class Flowing extends LiquidMagmaFluid {
        protected void m_7180_(@NotNull StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Registering f_75948_ in the builder is what lets m_7430_ below read it from each
            // flowing state.
            builder.m_61104_(f_75948_);
        }

        public boolean m_7444_(FluidState state) {
            return false;
        }

        public int m_7430_(FluidState state) {
            // Returns whatever the state holds, so the amount varies per state, unlike Still's
            // fixed 8.
            return state.m_61143_(f_75948_);
        }
    }
}
