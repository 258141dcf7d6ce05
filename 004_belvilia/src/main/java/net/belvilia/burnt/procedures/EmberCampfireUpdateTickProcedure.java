/*
 * On the server, turns the block at the position into a burnt campfire, with shared properties
 * copied from the current state, once the supplied state's integer "stage" property reaches 1 or
 * more.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class EmberCampfireUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608())
			return;
		// A block without an integer stage property reads as -1 and never converts; e.g. stage 0
		// stays as it is, while stage 1 or 2 converts.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758
				? ((Integer) blockstate.method_11654((class_2758) blockstate.method_26204().method_9595().method_11663("stage")))
				: -1) >= 1) {

			// Block Conversion
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.BURNT_CAMPFIRE.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
	}
}
