/*
 * Turns the block at (x, y, z) into BURNT_LOG when BurntBlockUtil.hasAdjacentWater reports water
 * beside it, with the boolean "fragile" property set true if that block defines it. Properties of
 * the replaced state are carried over with copyProperties; without adjacent water, nothing
 * changes.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class LogsDetectWaterProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			return;
		}
		if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			var storedState = BurntModBlocks.BURNT_LOG.method_9564();
			class_2680 newState = (storedState.method_26204().method_9595().method_11663("fragile") instanceof class_2746 hotProp)
					? BurntModBlocks.BURNT_LOG.method_9564().method_11657(hotProp, true)
					: BurntModBlocks.BURNT_LOG.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
	}

}
