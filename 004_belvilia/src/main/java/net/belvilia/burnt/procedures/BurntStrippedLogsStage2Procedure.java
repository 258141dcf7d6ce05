/*
 * Handles stage 2 of a burning stripped log. If BurntProtection.stopBurning holds, or it is
 * raining and RAIN_EXTINGUISH is on, the block becomes the default STRIPPED_BURNT_LOG state with
 * properties carried over. Otherwise WillitburnProcedure runs first, and the block's "stage" is
 * then set to 3 with no random chance, so this stage lasts a single call.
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

public class BurntStrippedLogsStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z) || IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) { // Extinguish when protected or rained on
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(blockPos, newState, 3);
			} else {
				WillitburnProcedure.execute(world, x, y, z);
				int value = 3;
				class_2338 pos = class_2338.method_49637(x, y, z);
				// The state is read after WillitburnProcedure, so if that call replaced the block,
				// 3 is only written when the new block also has an integer "stage" that allows 3.
				class_2680 currentState = world.method_8320(pos);
				if (currentState.method_26204().method_9595().method_11663("stage") instanceof class_2758 intProp && intProp.method_11898().contains(value)) {
					world.method_8652(pos, currentState.method_11657(intProp, value), 3);
				}
			}
		}
	}
}
