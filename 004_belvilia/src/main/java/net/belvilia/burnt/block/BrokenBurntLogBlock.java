/*
 * Defines a broken, burnt log pillar whose state carries an axis, a two-value stage and a
 * two-value shape selector. Placement takes the axis from the clicked face, and rotation reuses
 * the vanilla pillar rule. The outline is one of six precomputed shapes, chosen by the shape
 * selector and the axis. Client display ticks emit particles, projectile hits are handed to a
 * procedure, and the loot result passes through the shared ash-drop helper before it is returned.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.LootParams;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BrokenBurntLogsSnowballProcedure;
import net.belvilia.burnt.procedures.BrokenBurntLogsParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BrokenBurntLogBlock extends Block {
	/**
	 * Picks the shape family in getShape: 1 selects the SHAPE_1_* set and any other value selects
	 * the plain set. Neither the constructor nor placement sets it.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 1);
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.AXIS;
	/**
	 * The default state and placement both set STAGE to 0, and nothing in this class advances it.
	 */
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 1);
	/**
	 * Each shape is a union of three boxes measured in sixteenths of a block. Each plain shape is
	 * its _1_ counterpart mirrored across the middle of the cell, along z for X and along x for Y
	 * and Z. For example, SHAPE_1_X's lower box spans z 7 to 16 and SHAPE_X's spans z 0 to 9,
	 * which is 16 minus each bound.
	 */
	private static final VoxelShape SHAPE_1_X = Shapes.or(box(0, 0, 7, 16, 7, 16), box(0, 7, 9, 16, 9, 16), box(0, 7, 0, 16, 16, 9));
	private static final VoxelShape SHAPE_1_Y = Shapes.or(box(7, 0, 0, 16, 16, 7), box(9, 0, 7, 16, 16, 9), box(0, 0, 7, 9, 16, 16));
	private static final VoxelShape SHAPE_1_Z = Shapes.or(box(7, 0, 0, 16, 7, 16), box(9, 7, 0, 16, 9, 16), box(0, 7, 0, 9, 16, 16));
	private static final VoxelShape SHAPE_X = Shapes.or(box(0, 0, 0, 16, 7, 9), box(0, 7, 0, 16, 9, 7), box(0, 7, 7, 16, 16, 16));
	private static final VoxelShape SHAPE_Y = Shapes.or(box(0, 0, 0, 9, 16, 7), box(0, 0, 7, 7, 16, 9), box(7, 0, 7, 16, 16, 16));
	private static final VoxelShape SHAPE_Z = Shapes.or(box(0, 0, 0, 9, 7, 16), box(0, 7, 0, 7, 9, 16), box(7, 7, 0, 16, 16, 16));

	public BrokenBurntLogBlock() {
		// Hardness is 2 and explosion resistance is 0. Together with noOcclusion, zero light
		// blocking and sky-light pass-through, this lets light and neighbouring faces show around
		// the partial shape.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.WOOD).strength(2f, 0f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		this.registerDefaultState(this.stateDefinition.any().setValue(AXIS, Direction.Axis.Y).setValue(STAGE, 0));
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	/**
	 * Example: BLOCKSTATE 1 with AXIS X returns SHAPE_1_X. With only three axis values, neither
	 * default branch is reached.
	 */
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if ((state.getValue(BLOCKSTATE)) == 1)
			switch (state.getValue(AXIS)) {
				case X:
					return SHAPE_1_X;
				case Y:
					return SHAPE_1_Y;
				case Z:
					return SHAPE_1_Z;
				default:
					return SHAPE_1_Y;
			}
		else
			switch (state.getValue(AXIS)) {
				case X:
					return SHAPE_X;
				case Y:
					return SHAPE_Y;
				case Z:
					return SHAPE_Z;
				default:
					return SHAPE_Y;
			}
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// BLOCKSTATE has to be registered here, because getShape reads it and getValue throws for
		// a property the state does not have.
		builder.add(AXIS, STAGE, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Clicking a top or bottom face gives axis Y, an east or west face gives X, and a north or
		// south face gives Z.
		BlockState stateForPlacement = super.getStateForPlacement(context).setValue(AXIS, context.getClickedFace().getAxis());
		return stateForPlacement.setValue(STAGE, 0);
	}

	public BlockState rotate(BlockState state, Rotation rotation) {
		// Quarter turns swap X and Z, Y stays as it is, and half turns leave every axis unchanged.
		return RotatedPillarBlock.rotatePillar(state, rotation);
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		return new ItemStack(BurntModBlocks.BROKEN_BURNT_LOG);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		// The particle procedure runs only from the client display tick and never on the server.
		BrokenBurntLogsParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	public void onProjectileHit(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
		// The procedure receives the hit block's position, not the projectile's own position,
		// along with the projectile, so it acts on this block's cell.
		BrokenBurntLogsSnowballProcedure.execute(world, hit.getBlockPos().getX(), hit.getBlockPos().getY(), hit.getBlockPos().getZ(), entity);
	}

	@Override
	public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
		// The loot-table result and the builder go to BurntAshDrops.applyBurntDrops, and that same
		// list is returned, so whatever the helper leaves in it is what drops.
		List<ItemStack> drops = super.getDrops(state, builder);
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
