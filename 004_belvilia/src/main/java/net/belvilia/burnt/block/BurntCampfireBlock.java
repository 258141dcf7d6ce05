/*
 * Defines a low, horizontally facing block that lets all light through and takes its facing from
 * the player who places it. It runs a procedure whenever it is placed and adds extra items to its
 * loot through BurntAshDrops. Facing is stored in the FACING state property. That property only
 * picks the outline box, which is the same 16x7x16 box for every direction, and it is turned
 * during rotation and mirroring.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.storage.loot.LootParams;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntCampfireBlockAddedProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntCampfireBlock extends Block {
	/**
	 * Reuses the vanilla horizontal facing property, so the only allowed values are NORTH, SOUTH,
	 * EAST and WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
	/**
	 * Each box covers the full block footprint and is 7 of 16 pixels high. All four per-direction
	 * boxes are identical.
	 */
	private static final VoxelShape SHAPE_NORTH = box(0, 0, 0, 16, 7, 16);
	private static final VoxelShape SHAPE_SOUTH = box(0, 0, 0, 16, 7, 16);
	private static final VoxelShape SHAPE_EAST = box(0, 0, 0, 16, 7, 16);
	private static final VoxelShape SHAPE_WEST = box(0, 0, 0, 16, 7, 16);

	public BurntCampfireBlock() {
		// With noOcclusion, neighbouring faces still render. PushReaction.DESTROY breaks the block
		// instead of moving it when a piston pushes it, and the block never conducts redstone.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.WOOD).strength(2f).noOcclusion()
				.pushReaction(PushReaction.DESTROY).isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		// FACING can be set here because createBlockStateDefinition already ran inside the parent
		// constructor. Placement replaces this NORTH default.
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	public int getLightBlock(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// Starting at NORTH covers the switch having no default branch. Because all four boxes are
		// equal, every facing yields the same 7-high box.
		VoxelShape shape = SHAPE_NORTH;
		switch (state.getValue(FACING)) {
		case NORTH -> shape = SHAPE_NORTH;
		case SOUTH -> shape = SHAPE_SOUTH;
		case EAST -> shape = SHAPE_EAST;
		case WEST -> shape = SHAPE_WEST;
		}
		return shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The block faces opposite to the player's look direction. A player looking north places a
		// block facing south, toward them.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		// Used when structures are rotated. For example, CLOCKWISE_90 turns NORTH into EAST.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror becomes a rotation of the current facing. LEFT_RIGHT gives 180 degrees for
		// NORTH or SOUTH and none for EAST or WEST, so NORTH flips to SOUTH. state.rotate goes
		// back through rotate above.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		// Pick-block returns the registered BURNT_CAMPFIRE item rather than deriving it from the
		// state.
		return new ItemStack(BurntModBlocks.BURNT_CAMPFIRE);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// The parent's placement handling runs first. The procedure then receives the integer
		// coordinates of the block.
		super.onPlace(blockstate, world, pos, oldState, moving);
		BurntCampfireBlockAddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
		// The list built from the loot table is passed to applyBurntDrops and then returned
		// itself. Any extra items therefore end up in that same list.
		List<ItemStack> drops = super.getDrops(state, builder);
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
