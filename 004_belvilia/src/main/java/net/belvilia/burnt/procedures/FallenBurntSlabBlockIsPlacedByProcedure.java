/*
 * When placed, sets the block's boolean "placed" property to true. Blocks without that property
 * are left untouched, so the call is harmless on any block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;

public class FallenBurntSlabBlockIsPlacedByProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		class_2338 pos = class_2338.method_49637(x, y, z);
		class_2680 blockstate = world.method_8320(pos);
		// The property is looked up by name and must be a boolean property before it is written.
		if (blockstate.method_26204().method_9595().method_11663("placed") instanceof class_2746 _boolProp)
			world.method_8652(pos, blockstate.method_11657(_boolProp, true), 3);
	}
}
