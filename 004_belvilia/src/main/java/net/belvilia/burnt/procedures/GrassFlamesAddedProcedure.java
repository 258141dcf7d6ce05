/*
 * While world.method_8608() is false, looks at the four horizontal neighbours of the position and
 * turns one BurntModBlocks.FIRE_BARREL into FIRE_BARREL_ACTIVE. The new state starts from
 * FIRE_BARREL_ACTIVE's default state. BurntBlockUtil.copyProperties then copies matching
 * properties over from the old barrel before the state is written with flag 3.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class GrassFlamesAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() == false) {
			// Neighbours are tried in the order +x, -x, +z, -z, and the else-if chain stops at the
			// first barrel. With barrels at both +x and -z, only the +x one changes on this call.
			// With no barrel, nothing is written.
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == BurntModBlocks.FIRE_BARREL) {
				{
					class_2338 pos = class_2338.method_49637(x + 1, y, z);
					class_2680 newState = BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == BurntModBlocks.FIRE_BARREL) {
				{
					class_2338 pos = class_2338.method_49637(x - 1, y, z);
					class_2680 newState = BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == BurntModBlocks.FIRE_BARREL) {
				{
					class_2338 pos = class_2338.method_49637(x, y, z + 1);
					class_2680 newState = BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == BurntModBlocks.FIRE_BARREL) {
				{
					class_2338 pos = class_2338.method_49637(x, y, z - 1);
					class_2680 newState = BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			}
		}
	}
}
