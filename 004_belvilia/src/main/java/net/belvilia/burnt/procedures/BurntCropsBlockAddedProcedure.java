/*
 * When this block is added on the server, a specific vanilla block directly beneath it is turned
 * into BURNT_FARMLAND, and properties the two blocks share are carried over.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntCropsBlockAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		class_2680 oldState;
		class_2338 pos;
		// Client-side worlds stop here, so the block below is only rewritten on the server.
		if (world.method_8608())
			return;
		// Any other block below is left as it is.
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10362) {
			pos = class_2338.method_49637(x, y - 1, z);
			class_2680 newState = BurntModBlocks.BURNT_FARMLAND.method_9564();
			oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
	}
}
