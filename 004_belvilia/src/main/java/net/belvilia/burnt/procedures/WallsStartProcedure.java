/*
 * Replaces the block at the given position with the default SMOLDERING_WALL state, carrying shared
 * properties over from the old block through BurntBlockUtil.copyProperties. It then sets stage to
 * 1 when the new block has that property and allows the value. Nothing happens when
 * world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class WallsStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {

		if (world.method_8608()) {
			return;
		}
		class_2338 pos = class_2338.method_49637(x, y, z);

		// Preserve old state
		class_2680 oldState = world.method_8320(pos);

		// New state
		class_2680 newState = BurntModBlocks.SMOLDERING_WALL.method_9564();

		// Copy shared properties generically
		newState = BurntBlockUtil.copyProperties(oldState, newState);

		// Ignite by default
		if (newState.method_26204().method_9595().method_11663("stage") instanceof class_2758 stage) {
			// The contains check keeps the state from being set to a value outside the property's
			// allowed set.
			if (stage.method_11898().contains(1)) {
				newState = newState.method_11657(stage, 1);
			}
		}

		world.method_8652(pos, newState, 3);
	}
}
