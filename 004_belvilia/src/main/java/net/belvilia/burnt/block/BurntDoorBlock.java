/*
 * Defines a burnt-wood door that, unlike the birch door, has no collision box and dims light
 * passing through it. It reports each player break to the shared destroyed procedure after the
 * inherited door handling has run.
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

public class BurntDoorBlock extends DoorBlock {
	public BurntDoorBlock() {
		// noCollission gives the door an empty collision shape, so entities pass through it
		// whether it is open or closed.
		super(BlockSetType.OAK,
				BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.WOOD)
						.strength(3f, 3f).noCollission().noOcclusion().pushReaction(PushReaction.DESTROY)
						.isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Light crossing this block drops by 5 levels instead of 1, so level 12 on one side
		// arrives as 7 beyond it.
		return 5;
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		blockstate = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return blockstate;
	}
}
