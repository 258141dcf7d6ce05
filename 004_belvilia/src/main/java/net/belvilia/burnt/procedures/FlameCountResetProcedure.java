/*
 * Decays and clamps the world's flameCount, then stores it and marks it for sync. Negative values
 * first become 0. When method_188 is a multiple of 10, the count drops by 25, or by 50 when
 * method_156 is true. Finally it is capped at 10000.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1936;
import net.belvilia.burnt.network.BurntModVariables;

public class FlameCountResetProcedure {
	public static void execute(class_1936 world) {
		execute(null, world);
	}

	private static void execute(@Nullable Object event, class_1936 world) {
		double count = 0.0;
		count = BurntModVariables.WorldVariables.get(world).flameCount;
		if (count < 0) {
			count = 0;
		}
		// For example, a count of 30 at such a value with method_156 true becomes -20. The floor
		// at 0 is applied only at the start of the next call.
		if (world.method_8401().method_188() % 10 == 0) {
			if (!world.method_8401().method_156()) {
				count = count - 25;
			} else {
				count = count - 50;
			}
		}
		if (count > 10000) {
			count = 10000;
		}
		{
			BurntModVariables.WorldVariables _vars = BurntModVariables.WorldVariables.get(world);
			_vars.flameCount = count;
			_vars.markSyncDirty();
		}
	}
}
