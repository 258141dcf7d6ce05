/*
 * On the server only, a one-in-five roll (Math.random() < 0.2) hands the position to
 * WillitburnProcedure; client calls and failed rolls do nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

public class SmolderingMangroveRootsAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608() && Math.random() < 0.2) {
			WillitburnProcedure.execute(world, x, y, z);
		}
	}
}
