/*
 * A gravel-sounding full block with no block-state properties that stops all light. Every
 * neighbour change is forwarded to a procedure, with this block's coordinates, after the default
 * handling.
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
import net.belvilia.burnt.procedures.CharredMyceliumNeighbourBlockChangesProcedure;

public class CharredMyceliumBlock extends Block {
	public CharredMyceliumBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.GRAVEL).strength(0.6F));
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Only this block's own position is passed, as separate ints. The procedure does not see
		// which neighbour changed or where it is.
		CharredMyceliumNeighbourBlockChangesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
