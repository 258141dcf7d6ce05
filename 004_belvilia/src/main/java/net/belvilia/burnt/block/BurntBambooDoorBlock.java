/*
 * Defines a door block with the same oak-based behaviour, hardness, sounds and break handling as
 * the acacia door, but with a green map colour. It lets light through, and after a player's break
 * is processed normally it hands the position and player to BurntBlockDestroyedProcedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.belvilia.burnt.procedures.BurntBlockDestroyedProcedure;

public class BurntBambooDoorBlock extends DoorBlock {
	public BurntBambooDoorBlock() {
		// TERRACOTTA_GREEN is the only property that differs from the acacia door. It changes how
		// the block shows on maps, not its behaviour.
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GREEN).sound(SoundType.WOOD).strength(3f).noOcclusion()
				.pushReaction(PushReaction.DESTROY).isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A value of 0 means light passes without reduction.
		return 0;
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		// The procedure runs only after super has handled the break.
		blockstate = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return blockstate;
	}
}
