package net.belvilia.burntadditions.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.block.TarFluidBlock;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Helpers for tar fluid mechanics.
 */
public final class TarFluidUtils {

	private TarFluidUtils() {
	}

	/**
	 * Replace the tar fluid at {@code origin} with flaming tar fluid at the same
	 * {@code LEVEL}. Does nothing on the client or if the block isn't tar fluid.
	 */
	public static void igniteConnected(Level world, BlockPos origin) {
		if (world.isClientSide())
			return;
		BlockState state = world.getBlockState(origin);
		// Checking only the block type leaves already-flaming tar and all other blocks unchanged.
		if (!(state.getBlock() instanceof TarFluidBlock))
			return;

		// Only this one block is replaced, and the tar's LEVEL carries over so the fluid's amount
		// stays the same.
		world.setBlock(origin,
				BurntAdditionsBlocks.FLAMING_TAR_FLUID.defaultBlockState()
						.setValue(LiquidBlock.LEVEL,
								state.getValue(LiquidBlock.LEVEL)),
				3);
	}
}
