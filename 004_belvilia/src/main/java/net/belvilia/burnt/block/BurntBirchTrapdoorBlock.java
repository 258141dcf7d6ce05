/*
 * Defines a burnt-wood trapdoor with oak trapdoor behaviour. Each player break goes to the shared
 * destroyed procedure, which receives the integer block coordinates and the player after the
 * inherited trapdoor handling has run.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.belvilia.burnt.procedures.BurntBlockDestroyedProcedure;

public class BurntBirchTrapdoorBlock extends TrapDoorBlock {
	public BurntBirchTrapdoorBlock() {
		// Unlike the door classes, this class does not override light blocking, so it keeps the
		// trapdoor's inherited value. Pistons destroy it, and it does not carry redstone power
		// through to adjacent blocks.
		super(BlockSetType.OAK,
				BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.WOOD)
						.strength(3f, 3f).noOcclusion().pushReaction(PushReaction.DESTROY)
						.isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		blockstate = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return blockstate;
	}
}
