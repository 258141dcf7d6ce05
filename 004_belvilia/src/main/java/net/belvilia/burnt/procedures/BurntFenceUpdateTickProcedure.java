/*
 * On the side where world.method_8608() is false, each call has a 10% chance to turn the block
 * into BURNT_FENCE. Properties are copied from the current state and waterlogged is then set
 * false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntFenceUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (Math.random() <= 0.1) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_FENCE.method_9564()), 3);

				{
					// The state is read again after the swap, so the waterlogged flag is cleared
					// on the block now in place.
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
		}
	}
}
