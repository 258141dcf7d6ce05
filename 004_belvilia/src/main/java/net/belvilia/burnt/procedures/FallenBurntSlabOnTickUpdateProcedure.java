/*
 * On each server tick, gives a fallen slab without "placed" set to true a 50% chance to break with
 * no drops, so slabs placed by hand last while fallen ones decay.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;

public class FallenBurntSlabOnTickUpdateProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		// A block without a boolean "placed" property counts as not placed, so it can break.
		if (!world.method_8608()
				&& !(blockstate.method_26204().method_9595().method_11663("placed") instanceof class_2746 _getbp99 && blockstate.method_11654(_getbp99))) {
			if (Math.random() <= 0.5) {
				world.method_22352(class_2338.method_49637(x, y, z), false);
			}
		}
	}
}
