/*
 * Dispatches the tick for burning planks on the server, and acts only when the passed state has a
 * stage of 1 or more. Protection, a disabled burn setting or adjacent water each end the burn as
 * burnt planks, and the last two keep the matching properties. Otherwise the stage value selects
 * the stage 1, 2 or 3 procedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntPlanksTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double burnChance = 0;
		// The stage is read from the blockstate argument rather than the world, and a missing
		// property counts as -1, which skips everything.
		if (!world.method_8608()
				&& ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp ? ((Integer) blockstate.method_11654((class_2769)stageProp)).intValue() : -1) >= 1)) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
			} else {
				if (((Boolean) BurntBasicConfigConfiguration.BURNT_ON.get()).booleanValue()) {
					// Water next to the block ends the burn before the stage is checked. Stage
					// values above 3 match no branch below, so nothing happens for them.
					if (BurntBlockUtil.hasAdjacentWater(world,x,y,z)) {
						class_2338 blockPos = class_2338.method_49637(x, y, z);
						class_2680 newState = BurntModBlocks.BURNT_PLANKS.method_9564();
						class_2680 oldState = world.method_8320(blockPos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						world.method_8652(blockPos, newState, 3);
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp ? ((Integer) blockstate.method_11654((class_2769)stageProp)).intValue() : -1) == 1) {
						BurntPlanksStage1Procedure.execute(world, x, y, z);
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp ? ((Integer) blockstate.method_11654((class_2769)stageProp)).intValue() : -1) == 2) {
						BurntPlanksStage2Procedure.execute(world, x, y, z);
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp ? ((Integer) blockstate.method_11654((class_2769)stageProp)).intValue() : -1) == 3) {
						BurntPlanksStage3Procedure.execute(world, x, y, z);
					}
	
				} else {
					class_2338 blockPos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.BURNT_PLANKS.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
				// The plume runs whether the block kept burning or was just turned to burnt
				// planks, as long as the block was not protected.
				if (Math.random() <= 0.5) {
					SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
