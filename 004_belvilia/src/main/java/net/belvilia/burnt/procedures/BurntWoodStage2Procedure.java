/*
 * Runs WillitburnProcedure at the spot, then moves the block from stage 2 to stage 3 on every
 * server-side call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;

public class BurntWoodStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			WillitburnProcedure.execute(world, x, y, z);
			int _setval = 3;
			class_2338 _bp = class_2338.method_49637(x, y, z);
			// The state is read after WillitburnProcedure runs; only an integer "stage" that
			// allows 3 is set.
			class_2680 _bs = world.method_8320(_bp);
			class_2769<?> _prop = _bs.method_26204().method_9595().method_11663("stage");
			if (_prop instanceof class_2758 _ip && _ip.method_11898().contains(_setval))
				world.method_8652(_bp, _bs.method_11657(_ip, _setval), 3);
		}
	}
}
