/*
 * Defines a trapdoor block with oak trapdoor behaviour, gray map colour, wood sounds and hardness
 * 3. When a player breaks it, the vanilla break handling runs first, then
 * BurntBlockDestroyedProcedure receives the coordinates and player.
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

public class BurntAcaciaTrapdoorBlock extends TrapDoorBlock {
	public BurntAcaciaTrapdoorBlock() {
		// Pistons destroy rather than push it, it never conducts redstone, and lava can set it
		// alight. Unlike the doors, it keeps the inherited light-blocking value.
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.WOOD).strength(3f).noOcclusion()
				.pushReaction(PushReaction.DESTROY).isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		// Calling super first keeps the standard break behaviour intact before the procedure runs.
		blockstate = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return blockstate;
	}
}
