// Stand-in for Minecraft's Fluid (net.minecraft.world.level.material).
package net.minecraft.world.level.material;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.fluids.FluidType;

public class Fluid {
    protected final StateDefinition<Fluid, FluidState> stateDefinition;
    private FluidState defaultFluidState;

    public Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        createFluidStateDefinition(builder);
        this.stateDefinition = builder.create(Fluid::defaultFluidState, FluidState::new);
        registerDefaultState(stateDefinition.any());
    }

    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
    }

    public StateDefinition<Fluid, FluidState> getStateDefinition() {
        return stateDefinition;
    }

    protected final void registerDefaultState(FluidState state) {
        this.defaultFluidState = state;
    }

    public final FluidState defaultFluidState() {
        return defaultFluidState;
    }

    public boolean isSame(Fluid fluid) {
        return fluid == this;
    }

    /** The empty fluid is the one with no bucket and no amount. */
    protected boolean isEmpty() {
        return this == Fluids.EMPTY;
    }

    public boolean isSource(FluidState state) {
        return false;
    }

    public int getAmount(FluidState state) {
        return 0;
    }

    public float getOwnHeight(FluidState state) {
        return getAmount(state) / 9.0F;
    }

    public Item getBucket() {
        return Items.AIR;
    }

    /** The sound of filling a bucket with the fluid, if it has one. */
    public Optional<SoundEvent> getPickupSound() {
        return Optional.empty();
    }

    /** The block that stands for this fluid state in the world. */
    protected BlockState createLegacyBlock(FluidState state) {
        return Blocks.AIR.defaultBlockState();
    }

    public int getTickDelay(LevelReader level) {
        return 0;
    }

    protected float getExplosionResistance() {
        return 0.0F;
    }

    protected boolean isRandomlyTicking() {
        return false;
    }

    /** A scheduled fluid tick. */
    protected void tick(Level level, BlockPos pos, FluidState state) {
    }

    protected void randomTick(Level level, BlockPos pos, FluidState state, RandomSource random) {
    }

    /** Forge: the fluid's type (its physical properties); a mod's fluid names its own, others have none (null). */
    public FluidType getFluidType() {
        return null;
    }

    @Override
    public String toString() {
        return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}";
    }
}
