/*
 * A thin log that glows, can hold water, lies along one axis, and records which of its six sides
 * touch another small smoldering or burnt log. On placement the axis comes from the clicked face,
 * waterlogging from the fluid already there, and the side flags from withConnections. updateShape
 * recomputes those flags whenever any neighbour changes. Once placed it re-arms a scheduled tick
 * every 20 game ticks, and each tick runs SmallLogsTickProcedure before re-arming. Client
 * particles, fire damage from stepping on it, and projectile hits are each handed to their own
 * procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmallLogFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SmallLogsSnowballProcedure;
import net.belvilia.burnt.procedures.SmallLogsTickProcedure;
import net.belvilia.burnt.util.WoodSpecies;

public class SmallSmolderingLogBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.AXIS;
	/**
	 * Four values, 0 to 3. Both the default state and placement leave it at 0, and nothing in this
	 * class changes it.
	 */
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 3);
	/**
	 * The default is UNKNOWN, and no method here sets it, so a placed block keeps UNKNOWN unless
	 * other code changes the state.
	 */
	public static final EnumProperty<WoodSpecies> SPECIES = EnumProperty.create("species", WoodSpecies.class);
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * These six side flags use the same names as the Direction values ("north", "up" and so on),
	 * and withConnections depends on that to find them by name.
	 */
	public static final BooleanProperty NORTH = BlockStateProperties.NORTH;
	public static final BooleanProperty EAST = BlockStateProperties.EAST;
	public static final BooleanProperty SOUTH = BlockStateProperties.SOUTH;
	public static final BooleanProperty WEST = BlockStateProperties.WEST;
	public static final BooleanProperty UP = BlockStateProperties.UP;
	public static final BooleanProperty DOWN = BlockStateProperties.DOWN;
	/**
	 * Box sizes are in sixteenths of a block. Each shape is an 8 by 8 centred cross-section that
	 * runs the full length of its axis. SHAPE_X, for example, spans x 0 to 16 with y and z both 4
	 * to 12.
	 */
	private static final VoxelShape SHAPE_X = box(0, 4, 4, 16, 12, 12);
	private static final VoxelShape SHAPE_Y = box(4, 0, 4, 12, 16, 12);
	private static final VoxelShape SHAPE_Z = box(4, 4, 0, 12, 12, 16);

	public SmallSmolderingLogBlock() {
		// Every state gives off light level 12, whatever its stage or species. noOcclusion keeps
		// the faces of neighbouring blocks from being culled behind this partial shape.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).sound(SoundType.WOOD).strength(2f).lightLevel(s -> 12).noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		// Every added property is given a value here. A property left out of
		// createBlockStateDefinition would make setValue throw.
		this.registerDefaultState(this.stateDefinition.any().setValue(AXIS, Direction.Axis.Y).setValue(STAGE, 0).setValue(SPECIES, WoodSpecies.UNKNOWN).setValue(WATERLOGGED, false)
				.setValue(NORTH, false).setValue(EAST, false).setValue(SOUTH, false).setValue(WEST, false).setValue(UP, false).setValue(DOWN, false));
	}

	/**
	 * Sets each side property that the state has to whether the neighbour on that side is a small
	 * log, smoldering or burnt.
	 */
	public static BlockState withConnections(LevelAccessor world, BlockPos pos, BlockState state) {
		for (Direction direction : Direction.values()) {
			// The property is looked up on the state's own block by the direction's name. A block
			// without that property returns null, which fails the instanceof check, so that side
			// is skipped.
			Property<?> property = state.getBlock().getStateDefinition().getProperty(direction.getSerializedName());
			if (property instanceof BooleanProperty side) {
				Block neighbour = world.getBlockState(pos.relative(direction)).getBlock();
				// Only these two block classes count as connections. For example, a
				// SmallBurntLogBlock directly above gives UP true, while air or any other block
				// gives false.
				state = state.setValue(side, neighbour instanceof SmallSmolderingLogBlock || neighbour instanceof SmallBurntLogBlock);
			}
		}
		return state;
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Skylight passes straight through only when the block is not waterlogged, because
		// getFluidState is empty only when WATERLOGGED is false.
		return state.getFluidState().isEmpty();
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returning 0 means the block does not dim light passing through it.
		return 0;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The empty visual shape keeps the block from darkening or occluding as a full cube would.
		return Shapes.empty();
	}

	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The switch covers all three axes, so every state maps to one of the precomputed shapes.
		return switch (state.getValue(AXIS)) {
			case X -> SHAPE_X;
			case Y -> SHAPE_Y;
			case Z -> SHAPE_Z;
		};
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// All ten properties must be registered here before the constructor's default state can
		// set them.
		builder.add(AXIS, STAGE, SPECIES, WATERLOGGED, NORTH, EAST, SOUTH, WEST, UP, DOWN);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// True only for a water source. Flowing water is a separate fluid type, so placing the
		// block into a current leaves it dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Clicking the east face of a block gives axis X, so the log lies east to west.
		BlockState defaultState = super.getStateForPlacement(context).setValue(AXIS, context.getClickedFace().getAxis()).setValue(WATERLOGGED, flag);
		// The side flags are filled in against the world before placement, so a new log already
		// shows its links to neighbouring logs.
		return withConnections(context.getLevel(), context.getClickedPos(), defaultState);
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		// rotatePillar swaps X and Z on quarter turns and leaves Y as it is. Only AXIS changes;
		// the side flags keep their old values until the next neighbour update recomputes them.
		return RotatedPillarBlock.rotatePillar(state, rot);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// The block reports a still water source while waterlogged. Otherwise it defers to the
		// superclass, which reports no fluid.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// The water is given a scheduled tick so it can spread from this block, as water in
			// any other waterlogged block does.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		// All six flags are recomputed, not only the one on the changed side, so one neighbour
		// update fixes every stale link.
		state = withConnections(world, currentPos, state);
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The first tick comes 20 game ticks after placement, one second at the normal rate, and
		// starts the loop continued in tick.
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// The procedure gets the state as it was when the tick fired.
		SmallLogsTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
		// The next tick is re-armed after the procedure runs. Without it, this block would receive
		// no further scheduled ticks.
		world.scheduleTick(pos, this, 20);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		// Runs only on the client, so it cannot change world state on the server.
		SmallLogFlameParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		// The superclass runs first, then the damage procedure gets the entity and this block's
		// state.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void onProjectileHit(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
		// The hit position is taken from the hit result rather than from a separate position
		// argument, which this method does not have.
		SmallLogsSnowballProcedure.execute(world, hit.getBlockPos().getX(), hit.getBlockPos().getY(), hit.getBlockPos().getZ(), entity);
	}
}
