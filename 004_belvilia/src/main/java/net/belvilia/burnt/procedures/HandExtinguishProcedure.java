/*
 * While world.method_8608() is false and BURNT_ON is enabled, hands the position to
 * ExtinguishProcedure when the block's stage allows it; the public execute forwards with a null
 * event.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class HandExtinguishProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z) {
		double stage = 0;
		if (world.method_8608() == false) {
			if (BurntBasicConfigConfiguration.BURNT_ON.get() == true) {
				// A block without an integer "stage" property reads as -1, so only blocks at stage
				// 1 or more are passed on, and stage 0 is left alone.
				stage = (world.method_8320(class_2338.method_49637(x, y, z))).method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip3 ? (world.method_8320(class_2338.method_49637(x, y, z))).method_11654(_getip3) : -1;
				if (stage >= 1) {
					ExtinguishProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
