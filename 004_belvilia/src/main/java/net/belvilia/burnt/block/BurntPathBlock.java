/*
 * Defines a 15-pixel-high path block that lets light through and passes each neighbour change, by
 * its coordinates, to a procedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.belvilia.burnt.procedures.BurntPathNeighbourBlockChangesProcedure;

public class BurntPathBlock extends Block {
	/**
	 * Covers the full footprint and is 15 of 16 pixels high. It serves as the outline and, through
	 * useShapeForLightOcclusion, as the light-occlusion shape.
	 */
	private static final VoxelShape SHAPE = box(0, 0, 0, 16, 15, 16);

	public BurntPathBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_PURPLE).sound(SoundType.GRASS).strength(0.65F));
	}

	/**
	 * With this set to true, light occlusion uses SHAPE, so the lowered top does not count as a
	 * full face.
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
		// The parent's neighbour handling runs first. The procedure then runs on every neighbour
		// update this block receives.
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		BurntPathNeighbourBlockChangesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
