package net.belvilia.burnt.util;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.compat.sable.BurntSableCompat;

/** Keeps block changes out of Sable sub-levels; see {@link BurntSableCompat}. */
public final class BurntSableGuard {
	/**
	 * The state to place into {@code pos} when a write would replace
	 * {@code original} with {@code updated}: {@code original} itself when the
	 * position lies in a sub-level, so the change is refused.
	 */
	public static BlockState keepInSubLevel(BlockState updated, BlockState original, LevelAccessor world, BlockPos pos) {
		// Identity check: an unchanged state needs no sub-level lookup.
		if (updated == original) {
			return updated;
		}
		// Only server levels are checked; a client or other accessor always gets the update.
		if (world instanceof ServerLevel sl && BurntSableCompat.isInSubLevel(sl, pos.getX(), pos.getY(), pos.getZ())) {
			return original;
		}
		return updated;
	}

	private BurntSableGuard() {
	}
}
