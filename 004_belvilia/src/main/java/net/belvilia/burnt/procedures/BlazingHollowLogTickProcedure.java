/*
 * Runs the tick logic for a blazing hollow log with no delay, skipped when method_8608() is true.
 * When the stop condition holds, it writes a burnt hollow log with fragile set. Independently, a
 * 20% roll writes an ember hollow log with hot set. Both writes can happen in one call, and the
 * second reads the state the first left behind.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BlazingHollowLogTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			return;
		}

		// This is true when stopBurning is true, or when RAIN_EXTINGUISH and method_156() are both
		// true.
		if ((BurntProtection.stopBurning(world, x, y, z) ? true : BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) && (world.method_8401().method_156() ? true : BurntProtection.stopBurning(world, x, y, z))) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.BURNT_HOLLOW_LOG.method_9564();
				// fragile is set only if the burnt hollow log declares it as a boolean property.
				class_2769<?> _property = _bs.method_26204().method_9595().method_11663("fragile");
				class_2680 _bso = world.method_8320(_pos);
				if (_property instanceof class_2746 _booleanProp)
					_bs = _bs.method_11657(_booleanProp, true);
				// Other properties come from the block currently at the position, through
				// copyProperties.
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		}
		// This is not an else. It runs regardless of the branch above, so a burnt log written
		// there can be replaced in the same call.
		if (Math.random() <= 0.2) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.EMBER_HOLLOW_LOG.method_9564();
				class_2769<?> _property = _bs.method_26204().method_9595().method_11663("hot");
				// The state is re-read here, so copyProperties draws from whatever the first
				// branch may have written.
				class_2680 _bso = world.method_8320(_pos);
				if (_property instanceof class_2746 _booleanProp)
					_bs = _bs.method_11657(_booleanProp, true);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		}
	}
}
