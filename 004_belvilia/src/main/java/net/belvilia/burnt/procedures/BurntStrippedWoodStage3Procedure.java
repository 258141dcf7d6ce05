/*
 * Stage 3 of burning stripped wood. After a 1 in 4000 chance of RandomCollapseProcedure, a second
 * roll scaled by BURN_SPEED decides whether the block is replaced by STRIPPED_BURNT_WOOD with
 * properties carried over. On a failed roll, nothing is written and the block waits for a later
 * call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntStrippedWoodStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double randomNumber = 0;
		if (!world.method_8608()) {
			if (Math.random() <= 0.00025) {
				RandomCollapseProcedure.execute(world, x, y, z); // handle abrupt collapses
			}
			// BURN_SPEED is read as a percent, capped at 100, raised to 1.5 and multiplied by 100:
			// 100 gives 100, and 25 gives 12.5. It is compared with class_3532.method_15395 on the
			// world's random with bounds 0 and 500. A result of 100 or less passes at BURN_SPEED
			// 100, and 12 or less at 25.
			randomNumber = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100;
			if (class_3532.method_15395(world.method_8409(), 0, 500) <= randomNumber) {
				// Both branches make the same replacement; the 30% branch only adds the break
				// effect first.
				if (Math.random() <= 0.3) {
					// Break particles and sound for the burnt wood
					world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564()));
					class_2338 blockPos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else {
					class_2338 blockPos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
			}
		}
	}
}
