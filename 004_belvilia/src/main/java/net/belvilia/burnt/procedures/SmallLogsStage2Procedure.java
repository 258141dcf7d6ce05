/*
 * Handles a small log at stage 2 of burning, on the server only. The log becomes a small burnt log
 * under protection or under rain with rain extinguishing enabled. Otherwise WillitburnProcedure is
 * called for the position and the stage is moved to 3, with no random roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmallLogsStage2Procedure {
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
				// WillitburnProcedure runs before the stage change, so it still sees the log at
				// stage 2.
				WillitburnProcedure.execute(world, x, y, z);
				{
					// Stage 3 is written only when the block's integer "stage" property allows it.
					int _value = 3;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip && _getip.method_11898().contains(_value))
						world.method_8652(_pos, _bs.method_11657(_getip, _value), 3);
				}
			}
		}
	}
}
