/*
 * Swaps the block at x, y, z for BURNT_WALL's default state, adjusted by copyProperties using the
 * current state. The swap happens when hasAdjacentWater reports water next to the position, or
 * when the passed state has a true boolean property named hot. Nothing runs when
 * world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class EmberWallsTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) return;
		if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.BURNT_WALL.method_9564();
			class_2680 oldState = world.method_8320(pos);
			// The current state is read first so copyProperties can use it, and its result, not
			// the bare default state, is what method_8652 receives.
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
		// The hot property is looked up by name, so a block without a boolean property called hot,
		// or with hot false, skips this branch.
		if (blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp74 && blockstate.method_11654(_getbp74) == true) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.BURNT_WALL.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
	}
}
