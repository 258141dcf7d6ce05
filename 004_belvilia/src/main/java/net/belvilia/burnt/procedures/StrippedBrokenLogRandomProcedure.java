/*
 * On the server only, sets the block's int property named "blockstate" to a random 0 or 1. A block
 * without that property, or one that does not allow the drawn value, is left unchanged.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3532;

public class StrippedBrokenLogRandomProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		int r = class_3532.method_15395(world.method_8409(), 0, 1);
		{
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = world.method_8320(_bp);
			if (_bs.method_26204().method_9595().method_11663("blockstate") instanceof class_2758 _ip && _ip.method_11898().contains(r))
				world.method_8652(_bp, _bs.method_11657(_ip, r), 3);
		}
	}
}
