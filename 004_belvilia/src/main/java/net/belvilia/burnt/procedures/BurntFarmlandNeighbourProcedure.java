/*
 * Replaces the block at this position with BURNT_DIRT, carrying values across through
 * BurntBlockUtil.copyProperties. This happens only when method_8608 is false and the state
 * directly above reports true from method_26225.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntFarmlandNeighbourProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608() && (world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26225()) {
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_DIRT.method_9564();
				class_2680 oldState = world.method_8320(pos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(pos, blockState, 3);
			}
		}
	}
}
