/*
 * Runs the second burning stage for planks on the server. Protection or configured rain
 * extinguishing turn the block into burnt planks. Otherwise WillitburnProcedure runs first, and
 * then the block moves to stage 3.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntProtection;

public class BurntPlanksStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if ((BurntProtection.stopBurning(world, x, y, z)) || (IsRainingProcedure.execute(world, x, y, z)
					&& ((Boolean) BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()).booleanValue())) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
			} else {
				WillitburnProcedure.execute(world, x, y, z);
				int stageValue = 3; // <- set desired value here
				class_2338 pos = class_2338.method_49637(x, y, z);
				// The state is read after WillitburnProcedure, so the stage is set on whatever
				// block now sits here, and only if its integer stage property allows 3.
				class_2680 state = world.method_8320(pos);
				if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp) {
					if (stageProp.method_11898().contains(stageValue)) {
						world.method_8652(pos, (class_2680) state.method_11657((class_2769) stageProp, stageValue), 3);
					}
				}
			}
		}
	}
}
