/*
 * Runs the second burning stage for slabs on the server, where WillitburnProcedure runs first.
 * Then 10% of calls turn the block into a blazing slab with the matching properties copied over.
 * The rest move it to stage 3, if its integer stage property allows that value.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntSlabStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			WillitburnProcedure.execute(world, x, y, z);
			if (Math.random() <= 0.1) {
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BLAZING_SLAB.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(blockPos, newState, 3);
			} else {
				int stageValue = 3; // <- set desired value here
				class_2338 pos = class_2338.method_49637(x, y, z);
				// The state is read after WillitburnProcedure, so the stage change applies to
				// whatever block now occupies the position.
				class_2680 state = world.method_8320(pos);
				if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp) {
					if (stageProp.method_11898().contains(stageValue)) {
						world.method_8652(pos,
								(class_2680) state.method_11657((class_2769) stageProp, stageValue), 3);
					}
				}
			}
		}
	}
}
