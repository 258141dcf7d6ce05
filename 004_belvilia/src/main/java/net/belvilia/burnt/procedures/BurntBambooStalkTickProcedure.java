/*
 * Runs a server tick for a burning bamboo stalk. When its passed state has a stage of 1 or more, a
 * 1% roll runs the burn check and then moves the block to stage 2.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;

public class BurntBambooStalkTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			return;
		}
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip1 ? (int) blockstate.method_11654(_getip1) : -1) >= 1 && Math.random() <= 0.01) {
			WillitburnProcedure.execute(world, x, y, z);
			// The block is read again after the burn check, so stage 2 is only written if the
			// block at this position still has a stage property that allows 2. A block replaced by
			// one without a stage is left as it is.
			int value = 2;
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 state = world.method_8320(pos);

			if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 prop && prop.method_11898().contains(value)) {
				world.method_8652(pos, state.method_11657(prop, value), 3);
			}
		}
	}
}
