/*
 * Replaces the block at the floored coordinates with the creeking burnt log, carrying the old
 * state's properties over through BurntBlockUtil.copyProperties, and only does so on the server
 * side.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class PlaceCreekingLogProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.CREEKING_BURNT_LOG.method_9564();
			// The old state must be read before the write below, because the write replaces it and
			// the copy needs it as its source.
			class_2680 oldState = world.method_8320(pos);

			// Use the utility method to copy properties
			newState = BurntBlockUtil.copyProperties(oldState, newState);

			// Flag 3 notifies neighbours and syncs clients.
			world.method_8652(pos, newState, 3);
		}
	}
}
