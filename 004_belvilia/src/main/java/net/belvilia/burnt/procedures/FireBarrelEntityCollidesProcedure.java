/*
 * On the server side, switches the barrel at the given position to its active state when the
 * colliding entity is burning.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class FireBarrelEntityCollidesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		// A null entity makes the call return at once with no change.
		if (entity == null)
			return;
		if (!world.method_8608() && entity.method_5809()) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564(), 3);
		}
	}
}
