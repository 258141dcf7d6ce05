/*
 * A soul flame block with a horizontal FACING property and an empty shape from m_5940_. Placement
 * takes FACING from the clicked side, and SoulFlamesValidPlacementProcedure decides validity,
 * checked again on every neighbour update; an invalid flame becomes f_50016_. On the server it
 * runs SoulFireUpdateTickProcedure on a repeating tick, with the first delay from
 * SoulBurnUtil.spreadTickDelay and then every 60 ticks. Contacting entities go to
 * SoulFireDamageProcedure.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFireUpdateTickProcedure;
import net.belvilia.burntadditions.procedures.SoulFlamesValidPlacementProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

public class SoulFireBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * This is the period of the repeating tick, and it is also passed to SoulBurnUtil to work out
	 * the first delay.
	 */
	private static final int TICK_INTERVAL = 60;

	public SoulFireBlock(BlockBehaviour.Properties settings) {
		super(settings);
		// The default state faces north, so states made without a placement context still hold a
		// valid FACING.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING is the only property, so the states of this block differ only in facing.
		builder.m_61104_(new Property[]{FACING});
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The same empty shape is returned whatever the state or position.
		return Shapes.m_83040_();
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext ctx) {
		Direction side = ctx.m_43719_();
		// FACING comes from HorizontalDirectionalBlock, so only X and Z sides pass through
		// unchanged; clicking an east face, for example, gives FACING EAST.
		if (side.m_122434_() == Direction.Axis.Y) {
			// Ground/ceiling placement defaults to north.
			return this.m_49966_().m_61124_(FACING, Direction.NORTH);
		}

		return this.m_49966_().m_61124_(FACING, side);
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader world, BlockPos pos) {
		// The same check serves placement and m_7417_, so a flame that was valid when placed is
		// removed once the procedure rejects its position.
		return SoulFlamesValidPlacementProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	// Remove the flame when a neighbor change leaves it without valid support.
	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
		// The check runs on an update from any direction, not only on the side that changed.
		if (!m_7898_(state, world, pos))
			return Blocks.f_50016_.m_49966_();
		return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
		super.m_6807_(state, world, pos, oldState, notify);
		if (!world.f_46443_) {
			// Only this first delay goes through SoulBurnUtil; every later tick uses the flat 60.
			world.m_186464_(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL), TickPriority.NORMAL);
		}
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		SoulFireUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// After each run it reschedules with the fixed 60-tick period at NORMAL priority.
		world.m_186464_(pos, this, TICK_INTERVAL, TickPriority.NORMAL);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// There is no side check here; the procedure gets only the level and the entity, not the
		// position.
		SoulFireDamageProcedure.execute(world, entity);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes; mirroring likewise turns the current FACING into a rotation and
		// applies it through m_60717_.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}
}
