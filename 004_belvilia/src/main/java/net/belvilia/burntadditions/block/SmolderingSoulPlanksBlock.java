/*
 * Burns a smouldering soul plank block through STAGE 1 to 3, then swaps it for soul tempered
 * planks. Each block also gets a random texture VARIANT from 0 to 3 when placed. On the server,
 * placement schedules the first tick and runs the soul flames placement procedure. Each tick puts
 * the fire out, advances and reschedules, or at stage 3 rolls to finish.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFireSoundProcedure;
import net.belvilia.burntadditions.procedures.SoulFlamesPlacementProcedure;
import net.belvilia.burntadditions.procedures.SoulSmolderingPlanksParticlesProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

public class SmolderingSoulPlanksBlock extends Block {
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 1, 3);
	public static final IntegerProperty VARIANT = IntegerProperty.create("variant", 0, 3);
	private static final int TICK_INTERVAL = 20;

	public SmolderingSoulPlanksBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Block has no properties of its own, so the default comes from stateDefinition.any() with
		// both values set explicitly.
		registerDefaultState(this.stateDefinition.any().setValue(STAGE, 1).setValue(VARIANT, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// No super call is needed, since plain Block adds no properties.
		builder.add(STAGE, VARIANT);
	}

	/**
	 * nextInt(4) gives 0 to 3, which matches VARIANT's range; STAGE keeps its default of 1.
	 */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Pick a random texture variant on placement.
		return this.defaultBlockState().setValue(VARIANT, context.getLevel().getRandom().nextInt(4));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		if (!world.isClientSide) {
			world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
			SoulFlamesPlacementProcedure.execute((ServerLevel) world, pos);
		}
	}

	@Override
	public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// When killFire() is true or soul burning is off, the block becomes default tempered
		// planks. VARIANT is not carried over and nothing is rescheduled.
		if (SoulBurnUtil.killFire() || !SoulBurnUtil.soulBurnOn()) {
			world.setBlock(pos, BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS.defaultBlockState(), 3);
			return;
		}
		int stage = state.getValue(STAGE);
		SoulFireSoundProcedure.execute(world, pos);
		if (stage < 3) {
			// Stages 1 and 2 pass the state and STAGE to advanceOrSpread, then reschedule with a
			// delay from spreadTickDelay.
			SoulBurnUtil.advanceOrSpread(world, pos, state, STAGE);
			world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
		} else if (random.nextIntBetweenInclusive(0, 250) <= SoulBurnUtil.burnTime()) {
			world.setBlock(pos, BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS.defaultBlockState(), 3);
		} else {
			// A failed roll keeps the block at stage 3 and waits for the next tick.
			world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
		}
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		SoulFireDamageProcedure.execute(world, entity);
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		SoulSmolderingPlanksParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
