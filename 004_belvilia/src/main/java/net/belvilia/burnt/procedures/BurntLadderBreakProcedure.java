/*
 * On the server, breaks the ladder at the given position without drops on about one call in 200.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;

public class BurntLadderBreakProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// Small chance to break the ladder
			if (Math.random() <= 0.005) {
				world.method_22352(class_2338.method_49637(x, y, z), false);
			}
		}
	}
}
