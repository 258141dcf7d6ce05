/*
 * Burns a smouldering soul log through STAGE 1 to 3, then turns it into a soul tempered log with
 * the same axis. On the server, placement schedules the first tick and runs the soul flames
 * placement procedure. Each tick then puts the fire out, advances and reschedules, or at stage 3
 * rolls to finish. The burn lives only in scheduled ticks: every path either replaces the block or
 * schedules the next tick.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFireSoundProcedure;
import net.belvilia.burntadditions.procedures.SoulFlamesPlacementProcedure;
import net.belvilia.burntadditions.procedures.SoulSmolderLogsParticlesProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

public class SmolderingSoulLogBlock extends RotatedPillarBlock {
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 1, 3);
	private static final int TICK_INTERVAL = 20;

	public SmolderingSoulLogBlock(BlockBehaviour.Properties properties) {
		super(properties);
		registerDefaultState(this.defaultBlockState().setValue(STAGE, 1));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(STAGE);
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
		// Checked first: if killFire() is true or soul burning is off, the log becomes tempered at
		// once with its AXIS kept. No tick is scheduled after that.
		if (SoulBurnUtil.killFire() || !SoulBurnUtil.soulBurnOn()) {
			world.setBlock(pos, BurntAdditionsBlocks.SOUL_TEMPERED_LOG.defaultBlockState().setValue(AXIS, state.getValue(AXIS)), 3);
			return;
		}
		int stage = state.getValue(STAGE);
		SoulFireSoundProcedure.execute(world, pos);
		// Stages 1 and 2 pass the state and STAGE to advanceOrSpread, then reschedule.
		if (stage < 3) {
			SoulBurnUtil.advanceOrSpread(world, pos, state, STAGE);
			world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
		} else if (random.nextIntBetweenInclusive(0, 500) <= SoulBurnUtil.burnTime()) {
			world.setBlock(pos, BurntAdditionsBlocks.SOUL_TEMPERED_LOG.defaultBlockState().setValue(AXIS, state.getValue(AXIS)), 3);
		} else {
			// A failed roll leaves the log at stage 3 to try again next tick.
			world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
		}
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		SoulFireDamageProcedure.execute(world, entity);
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		SoulSmolderLogsParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
