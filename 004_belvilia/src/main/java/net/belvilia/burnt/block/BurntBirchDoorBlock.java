/*
 * Defines a burnt-wood door with oak door behaviour that lets light through and reports each
 * player break to the shared destroyed procedure. The constructor sets its properties once, and
 * the break hook runs the inherited door handling before passing the block's coordinates and the
 * breaking player to the procedure.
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

public class BurntBirchDoorBlock extends DoorBlock {
	public BurntBirchDoorBlock() {
		// Hardness and blast resistance are both 3. Pistons break this door instead of pushing it,
		// it does not carry redstone power, and lava can set it alight.
		super(BlockSetType.OAK,
				BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.WOOD)
						.strength(3f, 3f).noOcclusion().pushReaction(PushReaction.DESTROY)
						.isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returning 0 means light crossing this block loses no extra levels.
		return 0;
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		// The inherited door handling runs before the procedure, and the state it returns is what
		// this method passes back.
		blockstate = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return blockstate;
	}
}
