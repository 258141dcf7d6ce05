package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

// Turns ember wood into burnt wood when it touches water or has reached stage 1
public class EmberWoodTickProcedure {
	/**
	 * Runs on the server side only. Both checks read the same position, so a block touching water
	 * at stage 1 or above is replaced twice with the same burnt wood state.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (!world.method_8608()) {
			// Check for water - convert to burnt wood if touching water
			if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newBlockState = BurntModBlocks.BURNT_WOOD.method_9564();
				class_2680 oldBlockState = world.method_8320(pos);
				// Carries matching properties over from the current block so the burnt wood keeps
				// them, for example its axis.
				newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
				world.method_8652(pos, newBlockState, 3);
			}

			// Convert to burnt wood once the stage is 1 or higher (-1 if there is no stage property)
			int currentStage = blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp
					? blockstate.method_11654(stageProp)
					: -1;
			// Blocks with no stage property get -1 and are never converted by this branch, only by
			// the water check above.
			if (currentStage >= 1) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newBlockState = BurntModBlocks.BURNT_WOOD.method_9564();
				class_2680 oldBlockState = world.method_8320(pos);
				newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
				world.method_8652(pos, newBlockState, 3);
			}
		}
	}
}
