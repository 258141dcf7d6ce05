/*
 * Handles one update of a burning stairs position, but only when method_8608 is false. With
 * RAIN_EXTINGUISH enabled and method_156 true, it always replaces the block. Otherwise it either
 * calls SootyProcedure or, less often, replaces the block. Every replacement lowers the shared
 * flameCount world variable by one and marks it for sync.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;

public class StairsFireUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if ((Boolean) BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() && world.method_8401().method_156()) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				BurntModVariables.WorldVariables.get(world).flameCount = BurntModVariables.WorldVariables.get(world).flameCount - 1;
				BurntModVariables.WorldVariables.get(world).markSyncDirty();
				return;
			}
			// The second draw is a fresh Math.random call taken only after the first one fails. So
			// SootyProcedure runs half the time, the replacement runs 0.5 × 0.1 = 5% of the time,
			// and the remaining 45% of calls change nothing.
			if (Math.random() <= 0.5) {
				SootyProcedure.execute(world, x, y, z);
			} else if (Math.random() <= 0.1) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = class_2246.field_10124.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
				BurntModVariables.WorldVariables.get(world).flameCount = BurntModVariables.WorldVariables.get(world).flameCount - 1;
				BurntModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
	}
}
