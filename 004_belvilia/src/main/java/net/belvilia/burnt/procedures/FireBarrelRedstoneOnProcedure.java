/*
 * On the server side, switches the block at the given position to the active fire barrel state
 * when it receives a redstone signal.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class FireBarrelRedstoneOnProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564(), 3);
		}
	}
}
