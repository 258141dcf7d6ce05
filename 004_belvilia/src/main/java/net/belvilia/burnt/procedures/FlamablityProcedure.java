/*
 * Reports whether the block at x, y, z can burn according to Fabric's default
 * FlammableBlockRegistry. The result is true only when the position passes method_22340, the block
 * has an entry, and that entry's burn chance is above zero.
 */
package net.belvilia.burnt.procedures;

import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class FlamablityProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		if (world.method_22340(class_2338.method_49637(x, y, z))) {
			class_2680 state = world.method_8320(class_2338.method_49637(x, y, z));
			FlammableBlockRegistry.Entry entry = FlammableBlockRegistry.getDefaultInstance().get(state.method_26204());
			// A null entry counts as not flammable, the same as a burn chance of zero.
			return entry != null && entry.getBurnChance() > 0;
		}
		return false;
	}
}
