/*
 * Gives a block with no neighbours a 1% chance per call of being replaced by
 * class_2246.field_10124's default state. All six face neighbours must pass method_22347, and
 * nothing happens when world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

public class BurntLeavesTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			return;
		}
		if (world.method_22347(class_2338.method_49637(x + 1, y, z)) && world.method_22347(class_2338.method_49637(x - 1, y, z)) && world.method_22347(class_2338.method_49637(x, y + 1, z))
				&& world.method_22347(class_2338.method_49637(x, y - 1, z)) && world.method_22347(class_2338.method_49637(x, y, z + 1))
				&& world.method_22347(class_2338.method_49637(x, y, z - 1))) {
			// Math.random() <= 0.01 passes on about 1 call in 100.
			if (Math.random() <= 0.01) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
			}
		}
	}
}
