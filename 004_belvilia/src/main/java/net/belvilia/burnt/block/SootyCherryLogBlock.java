/*
 * A log block with an axis and a HOT flag, placed along the axis of the clicked face, turned by
 * pillar rotation, and fully blocking light. On placement it schedules a tick 5 game ticks ahead
 * and then calls FlamesPlacementProcedure. Each tick passes the current state to
 * LogStarterTickProcedure and re-arms another 5-tick delay, the shortest interval in this group of
 * blocks. Pick-block gives the vanilla cherry log.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;
import net.belvilia.burnt.procedures.LogStarterTickProcedure;

public class SootyCherryLogBlock extends Block {
	/**
	 * This reuses the vanilla axis property, so RotatedPillarBlock.rotatePillar can work on this
	 * block's states.
	 */
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.AXIS;
	/**
	 * The default state and placement both set this to false, and no method in this class sets it
	 * to true.
	 */
	public static final BooleanProperty HOT = BooleanProperty.create("hot");

	public SootyCherryLogBlock() {
		// Hardness 2. The single-argument strength also makes blast resistance 2.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD)
				.strength(2.0F).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		this.registerDefaultState(this.stateDefinition.any().setValue(AXIS, Direction.Axis.Y).setValue(HOT, false));
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A value of 15 stops all light from passing through.
		return 15;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// AXIS and HOT must both be registered, or the constructor's default state would fail to
		// set them.
		builder.add(AXIS, HOT);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Clicking the top or bottom face gives axis Y, so the log stands upright. Clicking a
		// north or south face gives axis Z.
		return super.getStateForPlacement(context).setValue(AXIS, context.getClickedFace().getAxis()).setValue(HOT, false);
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		// Quarter turns swap X and Z, and axis Y stays unchanged.
		return RotatedPillarBlock.rotatePillar(state, rot);
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		// Pick-block gives the vanilla cherry log item, not this block.
		return new ItemStack(Blocks.CHERRY_LOG);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The first tick is scheduled before the flames procedure runs, 5 game ticks ahead.
		world.scheduleTick(pos, this, 5);
		FlamesPlacementProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		LogStarterTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
		// Re-arming every 5 ticks keeps the procedure running about four times per second at the
		// normal tick rate.
		world.scheduleTick(pos, this, 5);
	}
}
