/*
 * Server-side entry point that passes the position straight to BurnBabyProcedure to start a burn;
 * client calls do nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

public class StartBurnAtProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			BurnBabyProcedure.execute(world, x, y, z);
		}
	}
}
