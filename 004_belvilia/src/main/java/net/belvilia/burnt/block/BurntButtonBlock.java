/*
 * Defines a burnt-wood button with oak button behaviour. It has no break hook, so breaking it
 * never calls the destroyed procedure that the doors, trapdoor and fence use.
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

public class BurntButtonBlock extends ButtonBlock {
	public BurntButtonBlock() {
		// The 30 is how many ticks the button stays pressed, which is 1.5 seconds at 20 ticks per
		// second. Hardness and resistance of 0.5 make it quick to break.
		super(BlockSetType.OAK, 30,
				BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.WOOD)
						.strength(0.5f, 0.5f).ignitedByLava().instrument(NoteBlockInstrument.BASS));
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
