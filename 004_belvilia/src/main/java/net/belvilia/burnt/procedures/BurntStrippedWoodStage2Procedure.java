/*
 * Stage 2 of burning stripped wood: it calls WillitburnProcedure, then sets "stage" to 3 on
 * whatever block is now at the position. That write needs an integer "stage" property that allows
 * 3. There is no chance roll and no extinguish check.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;

public class BurntStrippedWoodStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			WillitburnProcedure.execute(world, x, y, z);
			int value = 3;
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 currentState = world.method_8320(pos);
			if (currentState.method_26204().method_9595().method_11663("stage") instanceof class_2758 intProp && intProp.method_11898().contains(value)) {
				world.method_8652(pos, currentState.method_11657(intProp, value), 3);
			}
		}
	}
}
