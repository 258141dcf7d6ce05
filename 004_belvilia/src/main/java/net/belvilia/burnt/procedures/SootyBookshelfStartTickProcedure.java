/*
 * Per-tick handling for a block with a boolean "hot" property, and it only acts while "hot" is
 * true. If it is raining and RAIN_EXTINGUISH is on, "hot" is cleared. Otherwise a random roll may
 * replace the block with BurntModBlocks.BURNT_BOOKSHELF and then run WillitburnProcedure at the
 * same position. Nothing happens when world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class SootyBookshelfStartTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (!world.method_8608()) {
			// A missing or non-boolean "hot" property counts as false.
			if (((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp
					? blockstate.method_11654(_getbp)
					: false) ? 1 : 0) == (1)) {
				// Rain clears "hot" only when the config allows it, and then the burn roll below
				// does not run in the same tick.
				if (world.method_8401().method_156()) {
					if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _bs = world.method_8320(_bp);
							if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp)
								world.method_8652(_bp, _bs.method_11657(_booleanProp, false), 3);
						}
						return;
					}
				}
				// Chance = min(BURN_SPEED / 100, 1)^1.5 × 2/3. A BURN_SPEED of 100 or more gives
				// about 0.667, and 25 gives 0.125 × 2/3 ≈ 0.083. A negative value makes Math.pow
				// return NaN, so the roll always fails.
				if (Math.random() <= Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1), 1.5) * (2.0 / 3.0)) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_BOOKSHELF.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					// Shared properties are copied from the current state.
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
					// Runs only after a successful roll, once the new state has been written at
					// (x, y, z).
					WillitburnProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
