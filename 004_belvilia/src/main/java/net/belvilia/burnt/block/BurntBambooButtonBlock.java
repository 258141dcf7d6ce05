/*
 * Defines a burnt bamboo button with bamboo block-set behaviour and a 30-tick press, which is 1.5
 * seconds at 20 ticks per second.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class BurntBambooButtonBlock extends ButtonBlock {
	public BurntBambooButtonBlock() {
		super(BlockSetType.BAMBOO, 30,
				BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.WOOD)
						.strength(0.5f, 0.5f).ignitedByLava().instrument(NoteBlockInstrument.BASS));
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returning 0 means the button never blocks light passing through its cell.
		return 0;
	}
}
