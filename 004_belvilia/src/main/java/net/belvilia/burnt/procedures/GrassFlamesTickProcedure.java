/*
 * While world.method_8608() is false, writes the default state of class_2246.field_10124 over the
 * block in two cases. The first is when RAIN_EXTINGUISH is enabled,
 * world.method_8401().method_156() holds and IsRainingProcedure agrees for the position; the
 * second is a separate 1% roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class GrassFlamesTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() == false) {
			if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() == true && world.method_8401().method_156()) {
				if (IsRainingProcedure.execute(world, x, y, z)) {
					world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				}
			}
			// This roll runs even after the rain branch has already written, so both writes can
			// happen on one call.
			if (Math.random() <= 0.01) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
			}
		}
	}
}
