package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;

/**
 * Removes the soot block on the server side whenever this hit handler runs.
 */
public class SootBlockOnBlockHitByProjectileProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			world.method_22352(class_2338.method_49637(x, y, z), false);
		}
	}
}
