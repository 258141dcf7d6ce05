/*
 * Implements a fire block that spreads SOUL_FLAMES_GROUND around itself on a repeating scheduled
 * tick that runs only on the server. m_6807_ schedules the first tick, and m_213897_ may place new
 * flames, then schedules the next tick using the delay from SoulBurnUtil.spreadTickDelay. If the
 * block below stops passing m_60796_, m_7417_ turns this block into the default state of
 * Blocks.f_50016_.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

public class SoulFireSetBlock extends Block {
	private static final int SPREAD_INTERVAL = 80;
	/**
	 * Offsets on x and z are drawn between -2 and 2, and each tick gets SPREAD_RADIUS * 3 = 6
	 * placement attempts.
	 */
	private static final int SPREAD_RADIUS = 2;
	/**
	 * Each spreading tick aims for 1 plus a draw below this bound, so 1 or 2 flames.
	 */
	private static final int MAX_SPREAD_PER_TICK = 2;

	public SoulFireSetBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader world, BlockPos pos) {
		BlockPos below = pos.m_7495_();
		return world.m_8055_(below).m_60796_(world, below);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
			BlockPos currentPos, BlockPos facingPos) {
		if (!m_7898_(state, world, currentPos))
			return Blocks.f_50016_.m_49966_();
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		if (!world.f_46443_)
			world.m_186464_(pos, this, SoulBurnUtil.spreadTickDelay(world, SPREAD_INTERVAL), TickPriority.NORMAL);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Spreads on roughly 60% of ticks; the reschedule at the end runs either way, so a quiet
		// tick still keeps the cycle going.
		if (random.m_188501_() < 0.6f) {
			int spreads = 1 + random.m_188503_(MAX_SPREAD_PER_TICK);
			int placed = 0;
			// The attempt cap ends the loop even when crowded or unsupported surroundings leave
			// placed below spreads.
			for (int attempt = 0; attempt < SPREAD_RADIUS * 3 && placed < spreads; attempt++) {
				int dx = biasedOffset(random);
				int dz = biasedOffset(random);
				// One attempt in five aims one level up.
				int dy = random.m_188501_() < 0.2f ? 1 : 0;
				if (dx == 0 && dy == 0 && dz == 0)
					continue;
				BlockPos targetPos = pos.m_7918_(dx, dy, dz);
				BlockPos below = targetPos.m_7495_();
				// A target must pass m_60795_ and stand on a block passing the same m_60796_ check
				// that m_7898_ uses; a failure just spends an attempt.
				if (!world.m_8055_(targetPos).m_60795_())
					continue;
				if (!world.m_8055_(below).m_60796_(world, below))
					continue;
				world.m_7731_(targetPos, BurntAdditionsBlocks.SOUL_FLAMES_GROUND.m_49966_(), 3);
				placed++;
			}
		}
		world.m_186464_(pos, this, SoulBurnUtil.spreadTickDelay(world, SPREAD_INTERVAL), TickPriority.NORMAL);
	}

	// Of two random offsets, keeps the one closer to zero so spread favours nearby blocks.
	private static int biasedOffset(RandomSource random) {
		int first = random.m_216332_(-SPREAD_RADIUS, SPREAD_RADIUS);
		int second = random.m_216332_(-SPREAD_RADIUS, SPREAD_RADIUS);
		// Ties keep first: first -2 and second 1 gives 1, while first 2 and second -2 gives 2.
		return Math.abs(first) <= Math.abs(second) ? first : second;
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		SoulFireDamageProcedure.execute(world, entity);
	}
}
