/*
 * On the server, a field_10566 block directly beneath is replaced with the default state of
 * SEMI_BURNT_DIRT, and none of its properties are kept.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntDirtBlockAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		// Client-side worlds stop here.
		if (world.method_8608())
			return;
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10566) {
			world.method_8652(class_2338.method_49637(x, y - 1, z), BurntModBlocks.SEMI_BURNT_DIRT.method_9564(), 3);
		}
	}
}
