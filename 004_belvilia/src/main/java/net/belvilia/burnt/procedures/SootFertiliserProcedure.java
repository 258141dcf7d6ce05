/*
 * Turns the block at (x, y, z) into BurntModBlocks.BURNT_FARMLAND, but only when entity holds
 * BurntModItems.SOOT in the stack read by method_6047 and the block there is
 * class_2246.field_10362. The public execute passes a null event to the private overload. The new
 * state is built by BurntBlockUtil.copyProperties from the old state and the farmland default
 * state.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.util.BurntBlockUtil;

public class SootFertiliserProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		// A null entity ends the call before the world is touched.
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			// An entity that is not a class_1309 is checked as if it held class_1799.field_8037.
			if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == BurntModItems.SOOT)
					&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10362)) {
				class_2338 targetBlockPos = class_2338.method_49637(x, y, z);
				class_2680 targetState = BurntModBlocks.BURNT_FARMLAND.method_9564();
				class_2680 currentState = world.method_8320(targetBlockPos);

				// The current state is passed first and the target default state second. The
				// merged result is written with flag 3.
				class_2680 newState = BurntBlockUtil.copyProperties(currentState, targetState);

				world.method_8652(targetBlockPos, newState, 3);
			}
		}
	}
}
