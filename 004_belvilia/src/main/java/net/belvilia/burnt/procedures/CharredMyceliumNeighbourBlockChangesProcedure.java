/*
 * On the server, replaces the charred block with a vanilla block whenever the block above passes
 * its method_26225 state test. copyProperties carries any matching properties across.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntBlockUtil;

public class CharredMyceliumNeighbourBlockChangesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26225()) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				world.method_8652(_bp, BurntBlockUtil.copyProperties(world.method_8320(_bp), class_2246.field_10566.method_9564()), 3);
			}
		}
	}
}
