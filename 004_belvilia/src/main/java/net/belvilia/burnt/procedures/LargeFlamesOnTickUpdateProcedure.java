/*
 * Replaces the block at (x, y, z) with the class_2246.field_10124 method_9564() state, and nothing
 * runs when world.method_8608() is true. When RAIN_EXTINGUISH is on and
 * world.method_8401().method_156() holds, it queues a delayed replacement through
 * BurntMod.queueServerWork. Separately, each call has a 20% chance of doing the replacement at
 * once.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class LargeFlamesOnTickUpdateProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get().booleanValue()) {
				if (world.method_8401().method_156()) {
					// The block is captured now so that the delayed task clears the cell only if
					// that same block is still there when the delay ends.
					final class_2248 _burning = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
					// The delay is class_3532.method_15366 with bounds 40 and 100, and the cast to
					// int drops any fractional part.
					BurntMod.queueServerWork((int) class_3532.method_15366(world.method_8409(), 40, 100), () -> {
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != _burning)
							return;
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
					});
				}
			}
			// This chance does not depend on the scheduled task, so both paths may act on the same
			// cell.
			if (Math.random() <= 0.2) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
			}
		}
	}
}
