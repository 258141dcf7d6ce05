/*
 * On the side where world.method_8608() is false, two independent 25% rolls run in order. The
 * first calls WillitburnProcedure, the second removes the block with method_22352(pos, false). One
 * call can do both, either or neither.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;

public class BurntFleshBlockOnTickUpdateProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (Math.random() <= 0.25) {
				WillitburnProcedure.execute(world, x, y, z);
			}
			if (Math.random() <= 0.25) {
				world.method_22352(class_2338.method_49637(x, y, z), false);
			}
		}
	}
}
