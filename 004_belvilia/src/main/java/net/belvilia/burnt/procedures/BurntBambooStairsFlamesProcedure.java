/*
 * On the server, a burnt bamboo stair whose passed state has a stage of 1 or more runs the stairs
 * flame placement. A state without a stage property reads as -1 and is skipped.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2680;
import net.minecraft.class_2758;

public class BurntBambooStairsFlamesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			return;
		}
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip1 ? (int) blockstate.method_11654(_getip1) : -1) >= 1) {
			StairsFlamesPlacementProcedure.execute(world, x, y, z);
		}
	}
}
