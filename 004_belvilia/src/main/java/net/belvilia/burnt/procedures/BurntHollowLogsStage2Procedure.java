/*
 * Runs the second burn stage of a hollow log on the server. It first removes the
 * class_2246.field_10477 block above. Under protection or extinguishing rain it sets the burnt
 * hollow log, marked fragile when possible. Otherwise it calls WillitburnProcedure and then moves
 * the stage to 3.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntHollowLogsStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		// Put out fire sitting on top of the log
		{
			class_2338 _ppos = class_2338.method_49637(x, y + 1, z);
			class_2680 _bs = world.method_8320(_ppos);
			if (_bs.method_26204() == class_2246.field_10477)
				world.method_22352(_ppos, false);
		}
		if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() == true)) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
							BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp
									? BurntModBlocks.BURNT_HOLLOW_LOG.method_9564().method_11657(fragileProp, true)
									: BurntModBlocks.BURNT_HOLLOW_LOG.method_9564()),
					3);
		} else {
			if (BurntBasicConfigConfiguration.BIOME.get()) {
				// With BIOME on, BiomeChanceProcedure gives a percent, so 40 means
				// WillitburnProcedure runs on 40% of calls. With BIOME off it runs on every call.
				if (Math.random() <= BiomeChanceProcedure.execute(world, x, y, z) / 100.0) {
					WillitburnProcedure.execute(world, x, y, z);
				}
			} else {
				WillitburnProcedure.execute(world, x, y, z);
			}
			{
				// The stage moves to 3 whether or not WillitburnProcedure ran. The state is read
				// again after that call, and nothing is written if the current block has no stage
				// value 3.
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_bp);
				if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _integerprop && _integerprop.method_11898().contains(3))
					world.method_8652(_bp, _bs.method_11657(_integerprop, 3), 3);
			}
		}
	}
}
