/*
 * Defines a plant-like block that entities walk through, that breaks instantly, that other
 * placements may replace, and that is drawn at a random horizontal offset. canSurvive asks a
 * placement procedure whether the block may stay. updateShape uses that answer to turn the block
 * into air after a neighbour shape update. Neighbour changes and projectile hits also pass
 * coordinates to their own procedures.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.entity.projectile.Projectile;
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
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.belvilia.burnt.procedures.BurningGrassPlacementConditionProcedure;
import net.belvilia.burnt.procedures.BurntTallGrassSnowballProcedure;
import net.belvilia.burnt.procedures.TallGrassFireNeighbourBlockChangesProcedure;

public class BurntFernBlock extends Block {
	public BurntFernBlock() {
		// noCollission lets entities pass through, and replaceable lets other placements overwrite
		// the block. OffsetType.XZ shifts the model by a position-based random amount on both
		// horizontal axes. Emissive rendering draws it unaffected by surrounding darkness.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.GRASS).instabreak()
				.noCollission().noOcclusion().pushReaction(PushReaction.DESTROY).hasPostProcess((bs, br, bp) -> true)
				.emissiveRendering((bs, br, bp) -> true).isRedstoneConductor((bs, br, bp) -> false).replaceable()
				.offsetType(BlockBehaviour.OffsetType.XZ));
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter world, BlockPos pos) {
		return true;
	}

	public int getLightBlock(BlockState state, BlockGetter world, BlockPos pos) {
		return 0;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public boolean canSurvive(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure decides only when the reader is also a LevelAccessor. Any other reader
		// falls back to the parent's answer.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			return (BurningGrassPlacementConditionProcedure.execute(world, x, y, z));
		}
		return super.canSurvive(blockstate, worldIn, pos);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Called when a neighbour's shape changes. If the block can no longer survive, it becomes
		// air; otherwise the parent's result is kept.
		return !state.canSurvive(world, currentPos) ? Blocks.AIR.defaultBlockState() : super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		// An air stack is empty, so pick-block gives no item for this block.
		return new ItemStack(Blocks.AIR);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		TallGrassFireNeighbourBlockChangesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	public void onProjectileHit(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
		// The coordinates come from the hit result, since there is no position parameter. The
		// projectile itself is also passed on.
		BurntTallGrassSnowballProcedure.execute(world, hit.getBlockPos().getX(), hit.getBlockPos().getY(), hit.getBlockPos().getZ(), entity);
	}
}
