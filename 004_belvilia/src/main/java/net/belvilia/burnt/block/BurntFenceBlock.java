/*
 * Defines a burnt-wood fence that keeps vanilla fence connections and reports each player break to
 * the shared destroyed procedure. The procedure receives the block's coordinates and the player
 * after the inherited handling has run.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.belvilia.burnt.procedures.BurntBlockDestroyedProcedure;

public class BurntFenceBlock extends FenceBlock {
	public BurntFenceBlock() {
		// Hardness is 1.5 and blast resistance is 2. forceSolidOn makes solidity checks treat the
		// fence as solid even though its shape is thin.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.WOOD)
				.strength(1.5f, 2f).ignitedByLava().instrument(NoteBlockInstrument.BASS).forceSolidOn());
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returning 0 lets light through unreduced, even though the fence keeps occlusion on.
		return 0;
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		blockstate = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return blockstate;
	}
}
