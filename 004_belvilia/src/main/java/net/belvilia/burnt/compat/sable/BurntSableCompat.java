package net.belvilia.burnt.compat.sable;

import net.minecraft.server.level.ServerLevel;

/**
 * Sable's moving sub-levels. Sable is not among the mods this build runs with, so no position lies
 * in a sub-level and every block change goes through.
 */
public final class BurntSableCompat {
	private BurntSableCompat() {
	}

	public static boolean isInSubLevel(ServerLevel level, int x, int y, int z) {
		// Always false, so callers never skip a position.
		return false;
	}
}
