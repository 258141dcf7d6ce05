/*
 * A thin vine that lies flat against one face of its cell, and the FACING property picks that
 * face. Placement sets FACING opposite to the direction the player looks, and getShape turns that
 * into a one-pixel plate on the matching side. Whether the vine can stay is decided by an external
 * placement-condition procedure. updateShape checks it again on every shape update and replaces
 * the block with air when it fails. Neighbour changes and shear use are handed to their own
 * procedures, which get the block coordinates as separate ints.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.belvilia.burnt.procedures.BurntVineBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.BurntVineNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntVineShearsProcedure;

public class BurntVineBlock extends Block {
	/**
	 * This reuses the full six-direction property, so the vine can sit on a wall, floor or
	 * ceiling.
	 */
	public static final DirectionProperty FACING = DirectionalBlock.FACING;
	/**
	 * Box units are sixteenths of a block, so each shape is a 16x16 plate one unit thick. NORTH
	 * presses against z 15..16, SOUTH against z 0..1 and UP against the floor at y 0..1.
	 */
	private static final VoxelShape SHAPE_NORTH = box(0.0, 0.0, 15.0, 16.0, 16.0, 16.0);
	private static final VoxelShape SHAPE_SOUTH = box(0.0, 0.0, 0.0, 16.0, 16.0, 1.0);
	private static final VoxelShape SHAPE_EAST = box(0.0, 0.0, 0.0, 1.0, 16.0, 16.0);
	private static final VoxelShape SHAPE_WEST = box(15.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	private static final VoxelShape SHAPE_UP = box(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);
	private static final VoxelShape SHAPE_DOWN = box(0.0, 15.0, 0.0, 16.0, 16.0, 16.0);

	public BurntVineBlock() {
		// The vine breaks instantly, does not occlude its neighbours and never conducts redstone,
		// whatever its state or position.
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).instabreak().noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Skylight passes straight down, and getLightBlock returning 0 means the vine never dims light
	 * passing through it.
	 */
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * An empty visual shape keeps the plate from darkening or culling the faces of adjacent
	 * blocks.
	 */
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	public VoxelShape getShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The default arm covers NORTH, the only value the listed cases leave out.
		return switch (blockstate.getValue(FACING)) {
			case SOUTH -> SHAPE_SOUTH;
			case EAST -> SHAPE_EAST;
			case WEST -> SHAPE_WEST;
			case UP -> SHAPE_UP;
			case DOWN -> SHAPE_DOWN;
			default -> SHAPE_NORTH;
		};
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// getNearestLookingDirection is the axis direction closest to the player's view. A player
		// looking straight down gets DOWN, which flips to UP, so the vine lies on the floor as
		// SHAPE_UP.
		return super.getStateForPlacement(context).setValue(FACING, context.getNearestLookingDirection().getOpposite());
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror is turned into the rotation it amounts to for the current facing, then applied
		// through rotate.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public boolean canSurvive(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure needs a LevelAccessor. Any other kind of reader falls back to the
		// inherited survival rule.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			// The state is passed along, so the rule can depend on which face the vine is attached
			// to.
			return BurntVineBlockValidPlacementConditionProcedure.execute(world, x, y, z, blockstate);
		}
		return super.canSurvive(blockstate, worldIn, pos);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// This runs after the default neighbour handling. Only this block's own coordinates are
		// passed, not the neighbour or its position.
		BurntVineNeighbourBlockChangesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public ItemInteractionResult useItemOn(ItemStack itemstack, BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only items that are shears trigger the procedure, and SUCCESS marks the interaction as
		// handled. Every other item passes on to the default block interaction.
		if (itemstack.getItem() instanceof ShearsItem) {
			BurntVineShearsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
			return ItemInteractionResult.SUCCESS;
		}
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Survival is checked on every shape update, and returning air is how an unsupported vine
		// disappears when its support changes.
		return !state.canSurvive(world, currentPos) ? Blocks.AIR.defaultBlockState()
				: super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

}
