/*
 * A magma-like block that keeps itself on a repeating server tick of 20 to 29 ticks. Each tick
 * goes to FragileMagmaUpdateTickProcedure, and the next tick is scheduled only while the position
 * still holds this block. A neighbour update with f_49990_ on any side turns it into f_50450_.
 * Entities reaching m_141947_ on the server go to FireDamageProcedure, and display calls go to
 * LightSmokeParticlesProcedure.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.LightSmokeParticlesProcedure;
import net.belvilia.burntadditions.procedures.FragileMagmaUpdateTickProcedure;

public class FragileMagmaBlock extends Block {
	/**
	 * Volume and pitch are both 1.0; f_12032_ fills four of the five sound slots and f_12464_ the
	 * second.
	 */
	public static final SoundType MAGMA_SOUNDS = new SoundType(1.0F, 1.0F, SoundEvents.f_12032_, SoundEvents.f_12464_, SoundEvents.f_12032_, SoundEvents.f_12032_, SoundEvents.f_12032_);

	// Scheduled tick delay range (max exclusive).
	private static final int TICK_MIN = 20;
	private static final int TICK_MAX = 30;

	public FragileMagmaBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	private static int nextDelay(RandomSource random) {
		// With 20 and 30, m_188503_(10) adds 0 to 9, giving 20 to 29. Keep TICK_MAX above TICK_MIN
		// so the bound stays positive.
		return TICK_MIN + random.m_188503_(TICK_MAX - TICK_MIN);
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
		super.m_6807_(state, world, pos, oldState, notify);
		if (!world.m_5776_())
			world.m_186460_(pos, this, nextDelay(world.m_213780_()));
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// The procedure can change this position, so the state is read again afterwards, not taken
		// from the parameter.
		FragileMagmaUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		BlockState current = world.m_8055_(pos);
		// The cycle stops once the block is gone, and a new placement starts it again through
		// m_6807_.
		if (current.m_60713_(this))
			world.m_186460_(pos, this, nextDelay(random));
	}

	@Override
	public void m_6861_(BlockState state, Level world, BlockPos pos, Block sourceBlock, BlockPos sourcePos, boolean notify) {
		super.m_6861_(state, world, pos, sourceBlock, sourcePos, notify);
		if (world.m_5776_())
			return;
		// Turn into a regular magma block when next to water.
		for (Direction dir : Direction.values()) {
			// All six directions count, including up and down. The method returns at the first
			// match because the block has already been replaced.
			if (world.m_8055_(pos.m_121945_(dir)).m_60713_(Blocks.f_49990_)) {
				world.m_7731_(pos, Blocks.f_50450_.m_49966_(), 3);
				return;
			}
		}
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entity) {
		super.m_141947_(world, pos, state, entity);
		if (!world.m_5776_())
			FireDamageProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}

	@Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
		LightSmokeParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
