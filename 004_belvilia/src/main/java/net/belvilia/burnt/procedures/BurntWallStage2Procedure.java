/*
 * Runs WillitburnProcedure at the position, then sets that block's "stage" to 3 when
 * world.method_8608() is false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;

public class BurntWallStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			WillitburnProcedure.execute(world, x, y, z);
			double _setval = (double) 3;
			class_2338 _bp = class_2338.method_49637(x, y, z);
			// Read after WillitburnProcedure, so a block it swapped in must itself have an integer
			// "stage" allowing 3, or nothing is written.
			class_2680 _bs = world.method_8320(_bp);
			class_2769 _property = _bs.method_26204().method_9595().method_11663("stage");
			if (_property instanceof class_2758 _ip && (_ip.method_11898().contains((int) _setval))) {
				world.method_8652(_bp, _bs.method_11657(_ip, (int) _setval), 3);
			}
		}
	}
}
