/*
 * Once placed, this block waits 60 ticks. It then fires level event 2001 with the state id of
 * BLACK_ICE, replaces itself with Blocks.f_50016_, and gives each neighbouring BLACK_ICE block a
 * 0.3 chance to become BLACK_ICE_ACTIVE. A converted neighbour is set as a new block of this type,
 * so its own m_6807_ schedules the next 60-tick wait, and the change can travel through connected
 * black ice one step at a time.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

public class BlackIceActiveBlock extends Block {
	public BlackIceActiveBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	public boolean m_6104_(BlockState state, BlockState stateFrom, Direction direction) {
		// True when the neighbour is this same block; any other neighbour gets the superclass
		// answer.
		return stateFrom.m_60713_(this) || super.m_6104_(state, stateFrom, direction);
	}

	@Override
	public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
		// Hands out the plain BLACK_ICE item, not this active variant.
		return new ItemStack(BurntAdditionsBlocks.BLACK_ICE);
	}

	// Schedule the melt tick when placed.
	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
		super.m_6807_(state, world, pos, oldState, notify);
		// The delay is a fixed 60 rather than random, so a chain of conversions advances one step
		// per 60 ticks at most.
		if (!world.m_5776_())
			world.m_186460_(pos, this, 60);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// The event data is the state id of BLACK_ICE's default state, not of this block.
		world.m_46796_(2001, pos, Block.m_49956_(BurntAdditionsBlocks.BLACK_ICE.m_49966_()));

		// This position is replaced before the scan, and the scan reads only the six adjacent
		// positions.
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

		// Spread to neighboring black ice
		for (Direction dir : Direction.values()) {
			BlockPos adjacent = pos.m_121945_(dir);
			BlockState adjacentState = world.m_8055_(adjacent);
			// Each neighbour rolls on its own against 0.3, so if all six are BLACK_ICE about 1.8
			// convert on average. Only BLACK_ICE matches, so neighbours that are already active
			// keep their own schedule.
			if (adjacentState.m_60713_(BurntAdditionsBlocks.BLACK_ICE) && random.m_188501_() <= 0.3f)
				world.m_7731_(adjacent, BurntAdditionsBlocks.BLACK_ICE_ACTIVE.m_49966_(), 3);
		}
	}

	@Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(state, world, pos, random);
		// The same spray as BlackIceBlock: (r*2-1)*0.7 places each coordinate up to 0.7 either
		// side of the block centre, and the speeds run from -0.001 to about 0.01 sideways and to
		// about 0.05 upward.
		if (random.m_188501_() <= 0.3f) {
			double radius = 0.7;
			for (int particleAmount = 0; particleAmount < 2; particleAmount++)
				world.m_7106_(BurntAdditionsParticles.SOUL_PARTICLE, (pos.m_123341_() + 0.5 + (random.m_188500_() * 2.0 - 1.0) * radius), (pos.m_123342_() + 0.5 + (random.m_188500_() * 2.0 - 1.0) * radius),
						(pos.m_123343_() + 0.5 + (random.m_188500_() * 2.0 - 1.0) * radius), random.m_188500_() * 0.011 - 0.001, random.m_188500_() * 0.051 - 0.001, random.m_188500_() * 0.011 - 0.001);
		}
	}
}
