/*
 * Defines a fully opaque, wood-like block. It runs an ambient-effects procedure on client
 * animation ticks and another procedure when a player is about to break it.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.belvilia.burnt.procedures.BurntForestBlockDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntForestSoundsProcedure;

public class BurntForestBlock extends Block {
	public BurntForestBlock() {
		// ignitedByLava lets nearby lava set the block on fire.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.WOOD).strength(2.0F).ignitedByLava().instrument(NoteBlockInstrument.BASS));
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 15 blocks all light through the block.
		return 15;
	}

	/**
	 * Limited to the client environment, so this procedure runs only client-side, each time the
	 * game animates this block.
	 */
	@Environment(EnvType.CLIENT)
	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		BurntForestSoundsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		// The state returned by the parent is kept and returned after the procedure runs. The
		// procedure gets only the coordinates, not the level or the player.
		BlockState retval = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntForestBlockDestroyedProcedure.execute(pos.getX(), pos.getY(), pos.getZ());
		return retval;
	}
}
