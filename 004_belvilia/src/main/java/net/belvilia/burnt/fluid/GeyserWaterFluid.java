/*
 * Defines a water-like fluid in two forms that share one base class. The base fixes the fluid
 * type, the two linked fluids, the placed block and the spreading numbers. The Source and Flowing
 * subclasses differ only in whether a state counts as a source and in how its amount is read. The
 * type, fluids and block come from registry holders, so these methods must run only after
 * registration. The vanilla FlowingFluid logic does the spreading and calls these overrides.
 */
package net.belvilia.burnt.fluid;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidType;
import net.belvilia.burnt.init.BurntModFluidTypes;
import net.belvilia.burnt.init.BurntModFluids;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Hot spring water thrown up by geysers: it spreads like water but forms no new sources and has no
 * bucket.
 */
public abstract class GeyserWaterFluid extends FlowingFluid {
	@Override
	public FluidType getFluidType() {
		return BurntModFluidTypes.GEYSER_WATER_TYPE.get();
	}

	@Override
	public Fluid getFlowing() {
		return BurntModFluids.FLOWING_GEYSER_WATER.get();
	}

	@Override
	public Fluid getSource() {
		return BurntModFluids.GEYSER_WATER.get();
	}

	@Override
	public Item getBucket() {
		// AIR means no bucket item is tied to this fluid.
		return Items.AIR;
	}

	@Override
	public Optional<SoundEvent> getPickupSound() {
		return Optional.of(SoundEvents.BUCKET_FILL);
	}

	@Override
	protected BlockState createLegacyBlock(FluidState state) {
		return BurntAdditionsBlocks.GEYSER_WATER.defaultBlockState();
	}

	/**
	 * The source and flowing forms count as one fluid, so the flow logic can feed between them;
	 * every other fluid, vanilla water included, counts as different.
	 */
	@Override
	public boolean isSame(Fluid fluid) {
		return fluid == getSource() || fluid == getFlowing();
	}

	/**
	 * False means two neighbouring sources never create a new one.
	 */
	@Override
	protected boolean canConvertToSource(Level level) {
		return false;
	}

	@Override
	protected void beforeDestroyingBlock(LevelAccessor levelAccessor, BlockPos blockPos, BlockState blockState) {
		BlockEntity blockEntity = levelAccessor.getBlockEntity(blockPos);
		// Before the fluid flows into a replaceable block, that block is dropped as items, using
		// its block entity if there is one.
		Block.dropResources(blockState, levelAccessor, blockPos, blockEntity);
	}

	@Override
	protected int getSlopeFindDistance(LevelReader levelReader) {
		// It looks up to 4 blocks sideways for a drop to flow toward.
		return 4;
	}

	@Override
	protected int getDropOff(LevelReader levelReader) {
		// Each sideways step lowers the amount by 1, so a source of 8 feeds flowing levels 7, 6
		// and so on down to 1, which reaches 7 blocks out on flat ground.
		return 1;
	}

	@Override
	public int getTickDelay(LevelReader levelReader) {
		// It updates every 5 ticks, a quarter of a second at 20 ticks per second.
		return 5;
	}

	@Override
	protected float getExplosionResistance() {
		return 100.0F;
	}

	@Override
	protected boolean canBeReplacedWith(FluidState fluidState, BlockGetter blockGetter, BlockPos blockPos, Fluid fluid, Direction direction) {
		// False means no other fluid can replace this one from any side.
		return false;
	}

	public static class Source extends GeyserWaterFluid {
		@Override
		public boolean isSource(FluidState state) {
			return true;
		}

		@Override
		public int getAmount(FluidState state) {
			return 8;
		}
	}

	public static class Flowing extends GeyserWaterFluid {
		@Override
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			// Adds LEVEL, which holds 1 to 8, so that flowing states can store their amount; the
			// source needs no LEVEL because its amount is always 8.
			super.createFluidStateDefinition(builder);
			builder.add(LEVEL);
		}

		@Override
		public boolean isSource(FluidState state) {
			return false;
		}

		@Override
		public int getAmount(FluidState state) {
			return state.getValue(LEVEL);
		}
	}
}
