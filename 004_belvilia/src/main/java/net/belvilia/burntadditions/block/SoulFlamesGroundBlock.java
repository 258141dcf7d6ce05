/*
 * Implements a thin flame layer with a horizontal FACING that runs SoulFireUpdateTickProcedure on
 * a fixed repeating scheduled tick and passes touching entities to SoulFireDamageProcedure.
 * Whether it may stay is decided by SoulFlamesGroundValidPlacementProcedure: m_7898_ asks it, and
 * m_7417_ swaps the block for the default state of Blocks.f_50016_ when the answer is no after a
 * neighbour change. m_6807_ starts the cycle, and m_213897_ runs the procedure, then schedules the
 * next tick.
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFireUpdateTickProcedure;
import net.belvilia.burntadditions.procedures.SoulFlamesGroundValidPlacementProcedure;

public class SoulFlamesGroundBlock extends Block {
	/**
	 * Horizontal direction the flames face; it defaults to NORTH and must stay registered in
	 * m_7926_ for the state calls below to accept it.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	private static final int TICK_INTERVAL = 60;
	/**
	 * Box spanning 0 to 16 on x and z but only 0 to 1 on y, returned for every state and position.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 1, 16);

	public SoulFlamesGroundBlock(BlockBehaviour.Properties properties) {
		super(properties);
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		Direction clickedFace = context.m_43719_();
		// Faces on the Y axis have no horizontal value, so clicking the top or bottom of a block
		// falls back to NORTH, while clicking an east side gives EAST.
		if (clickedFace.m_122434_() == Direction.Axis.Y)
			return this.m_49966_().m_61124_(FACING, Direction.NORTH);
		return this.m_49966_().m_61124_(FACING, clickedFace);
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader world, BlockPos pos) {
		return SoulFlamesGroundValidPlacementProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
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
		// Starts the update cycle on the server only.
		if (!world.f_46443_)
			world.m_186464_(pos, this, TICK_INTERVAL, TickPriority.NORMAL);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		SoulFireUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// The next tick is scheduled after the procedure runs, at the fixed TICK_INTERVAL rather
		// than a delay derived from the world.
		world.m_186464_(pos, this, TICK_INTERVAL, TickPriority.NORMAL);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		SoulFireDamageProcedure.execute(world, entity);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotating changes only FACING, mapped through rot.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is expressed as the rotation mirrorIn derives from the current FACING, applied
		// to the whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}
}
