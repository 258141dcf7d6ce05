/*
 * Defines a burnt azalea bush that breaks instantly, carries a four-value stage fixed at 0 on
 * placement, and is shaped as a thin stem under a full-width upper half. A placement procedure
 * decides whether it may stay, and any neighbour update turns it into air once that check fails.
 * Pick-block returns its own block item.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.SmolderingAzeleaBlockValidPlacementProcedure;

public class BurntAzaleaBlock extends Block {
	/**
	 * STAGE accepts 0 to 3, but this class only ever sets 0.
	 */
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 3);
	/**
	 * The stem is 4 by 8 by 4 sixteenths, centred in the lower half at x and z 6 to 10. The canopy
	 * fills the whole upper half, from y 8 to 16.
	 */
	private static final VoxelShape SHAPE = Shapes.or(box(6, 0, 6, 10, 8, 10), box(0, 8, 0, 16, 16, 16));

	public BurntAzaleaBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.AZALEA).instabreak().noOcclusion()
				.hasPostProcess((bs, br, bp) -> true).emissiveRendering((bs, br, bp) -> true).isRedstoneConductor((bs, br, bp) -> false).ignitedByLava());
		this.registerDefaultState(this.stateDefinition.any().setValue(STAGE, 0));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(STAGE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Overrides whatever the base placement returns, so a newly placed bush starts at stage 0.
		return super.getStateForPlacement(context).setValue(STAGE, 0);
	}

	@Override
	public boolean canSurvive(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure decides whenever a LevelAccessor is available; plain readers fall back to
		// the inherited rule.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			return SmolderingAzeleaBlockValidPlacementProcedure.execute(world, x, y, z);
		}
		return super.canSurvive(blockstate, worldIn, pos);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Re-runs the survival check on every neighbour update and replaces the bush with air when
		// it fails, which is how losing support removes it.
		return !state.canSurvive(world, currentPos) ? Blocks.AIR.defaultBlockState() : super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		return new ItemStack(BurntModBlocks.BURNT_AZALEA);
	}

}
