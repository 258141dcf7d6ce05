/*
 * Handles a small log at stage 3 of burning, on the server only. Protection, or rain with rain
 * extinguishing enabled, turns it into a small burnt log at once. Otherwise each call has a 30%
 * chance of burning it out, and on a failed roll the log stays at stage 3 until the next call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmallLogsStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()))) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SMALL_BURNT_LOG.method_9564());
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else {
				// With a 0.3 chance per call, the expected number of calls before the log burns
				// out is about 3.3.
				if (Math.random() <= 0.3) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = (BurntModBlocks.SMALL_BURNT_LOG.method_9564());
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
