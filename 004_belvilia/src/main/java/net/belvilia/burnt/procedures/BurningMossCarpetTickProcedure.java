/*
 * Handles a tick of a burning moss carpet. Protection turns it into burnt moss carpet. A carpet
 * with stage 1 or more turns a field_28681 block below it into smoldering moss at stage 1. The
 * carpet then either breaks without drops, with a 30% chance, or becomes burnt moss carpet with
 * its properties copied.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurningMossCarpetTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_MOSS_CARPET.method_9564(), 3);
			return;
		}
		// The stage comes from the passed blockstate. A state with no integer "stage" property
		// reads as -1, so the carpet is left alone.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip1 ? (int) blockstate.method_11654(_getip1) : -1) >= 1) {
			// The smoldering state starts from the default state and gets stage 1 through
			// blockStateWithInt. If the smoldering block has no stage value 1, the default state
			// is placed as it is.
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28681) {
				world.method_8652(class_2338.method_49637(x, y - 1, z), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
			}
			// In the other 70% of calls, the carpet becomes burnt moss carpet, and the old state's
			// property values are copied across.
			if (Math.random() <= 0.3) {
				world.method_22352(class_2338.method_49637(x, y, z), false);
			} else {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_MOSS_CARPET.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
		}
	}

	// Sets an integer property if the block has it and the value is allowed, otherwise returns the state unchanged
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// The property is looked up by name. If the block has no such integer property, or the
		// value is outside the allowed set (for example 1 when the values start at 2), the state
		// falls through unchanged.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue) ? blockState.method_11657(ip, newValue) : blockState;
	}
}
