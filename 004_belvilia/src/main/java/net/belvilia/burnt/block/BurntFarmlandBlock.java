/*
 * Defines a 15-pixel-high soil block that keeps its behaviour in procedures. Neighbour updates,
 * random ticks, entities stepping on it and empty-hand clicks each pass the block's coordinates,
 * plus the entity where there is one, to a matching procedure. Random ticks go through the
 * overridable tickProcedure hook. A subclass can therefore swap the tick logic and keep every
 * other callback.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.belvilia.burnt.procedures.BurntFarmlandEntityWalksOnTheBlockProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandNeighbourProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandRightClickedProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandTickProcedure;

public class BurntFarmlandBlock extends Block {
	private static final VoxelShape SHAPE = box(0, 0, 0, 16, 15, 16);

	public BurntFarmlandBlock() {
		// randomTicks() is what makes the game call randomTick below at all.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_PURPLE).sound(SoundType.GRAVEL).strength(0.6F).randomTicks());
	}

	/**
	 * Light occlusion follows the 15-high SHAPE rather than a full cube, and getLightBlock
	 * returning 0 lets light through.
	 */
	public boolean useShapeForLightOcclusion(BlockState state) {
		return true;
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		BurntFarmlandNeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.randomTick(blockstate, world, pos, random);
		// This is the hook call. Subclasses override tickProcedure, not randomTick, to change what
		// a tick does.
		tickProcedure(world, pos);
	}

	/**
	 * Default tick logic. It receives only the server level and the block position.
	 */
	protected void tickProcedure(ServerLevel world, BlockPos pos) {
		BurntFarmlandTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		// Runs for each entity that steps on the block, after the parent's handling, and passes
		// that entity to the procedure.
		BurntFarmlandEntityWalksOnTheBlockProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The parent's result is discarded and SUCCESS is always returned. Every empty-hand click
		// therefore counts as handled, whatever the procedure does.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		BurntFarmlandRightClickedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
