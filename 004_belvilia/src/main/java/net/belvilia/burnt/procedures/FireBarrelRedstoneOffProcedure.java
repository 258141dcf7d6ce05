/*
 * On the server side, returns the block at the given position to the plain, idle fire barrel state
 * when its redstone signal goes off.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class FireBarrelRedstoneOffProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRE_BARREL.method_9564(), 3);
		}
	}
}
