/*
 * When a burnt barrel is added on the server and its "hot" boolean property is true, the flames
 * placement procedure runs at its position. A state without that property reads as false, and
 * nothing happens.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2680;
import net.minecraft.class_2746;

public class BurntBarrelBlockAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			return;
		}
		if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp1 ? (boolean) blockstate.method_11654(_getbp1) : false) == true) {
			FlamesPlacementProcedure.execute(world, x, y, z);
		}
	}
}
