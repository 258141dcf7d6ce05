/*
 * When the block is added, and only where method_8608 is false, a 50% roll runs
 * WillitburnProcedure on the block directly above.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

public class TallGrassFireBlockAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608() && Math.random() <= 0.5) {
			WillitburnProcedure.execute(world, x, y + 1, z);
		}
	}
}
