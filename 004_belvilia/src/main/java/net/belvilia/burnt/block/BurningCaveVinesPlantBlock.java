/*
 * Defines a burning, water-loggable hanging plant with no collision that breaks instantly and is
 * destroyed by pistons. A placement-condition procedure decides whether it can stay, and any
 * neighbour change removes the block once that check fails. After placement the block schedules
 * itself every game tick, running the update procedure and rescheduling each time. The client adds
 * large flame particles, and entity contact is routed to the fire-damage procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.procedures.BurntCaveVinesPlantBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.LargeFlameParticlesProcedure;
import net.belvilia.burnt.procedures.BurningCaveVinesUpdateTickProcedure;

public class BurningCaveVinesPlantBlock extends Block implements SimpleWaterloggedBlock {

	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	public BurningCaveVinesPlantBlock() {
		super(BlockBehaviour.Properties.of()
				.mapColor(MapColor.TERRACOTTA_BLACK)
				.sound(SoundType.CAVE_VINES)
				.instabreak()
				.noCollission()
				.noOcclusion()
				.pushReaction(PushReaction.DESTROY)
				.hasPostProcess((bs, br, bp) -> true)
				.emissiveRendering((bs, br, bp) -> true)
				.isRedstoneConductor((bs, br, bp) -> false));
		// Starts dry; getStateForPlacement decides waterlogging from the fluid already in the
		// target cell.
		this.registerDefaultState(this.stateDefinition.any().setValue(WATERLOGGED, false));
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Sky light passes only when the state is dry, because a waterlogged state reports water
		// as its fluid.
		return state.getFluidState().isEmpty();
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only the still water source type matches, so placing into flowing water or any other
		// fluid leaves the state dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(WATERLOGGED, flag);
	}

	@Override
	public boolean canSurvive(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// When the reader is also a LevelAccessor, the procedure alone decides; any other reader
		// falls back to the inherited rule.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			return BurntCaveVinesPlantBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.canSurvive(blockstate, worldIn, pos);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged state reports a still water source, so the cell behaves and renders as
		// water.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Scheduling a water tick lets the contained water react and spread after a neighbour
			// change.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		// Returning air here is what breaks the vine when its surroundings change, because the
		// placement procedure re-runs on every neighbour update.
		return !state.canSurvive(world, currentPos) ? Blocks.AIR.defaultBlockState() : super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		// Pick-block gives the ember berries item, not a block item for this plant.
		return new ItemStack(BurntModItems.EMBER_BERRIES);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState,
			boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts a one-tick loop that tick keeps renewing, so the update procedure runs on every
		// game tick while the block exists.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		BurningCaveVinesUpdateTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling after the procedure keeps the loop going; without this line, updates would
		// stop after the first tick.
		world.scheduleTick(pos, this, 1);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		LargeFlameParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		// Both contact paths call the same damage procedure, passing the block position and the
		// entity.
		FireDamageProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}
}
