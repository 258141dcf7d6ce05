/*
 * When world.method_8608() is false, calls method_8437 on a class_1937 at the exact x, y, z with
 * null, 0.5 and class_1937.class_7867.field_40891. It then sets the block there to
 * class_2246.field_10124's default state.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

public class Blast0UpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8437(null, x, y, z, (float) 0.5, class_1937.class_7867.field_40891);
				}
			}
			world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
		}
	}
}
