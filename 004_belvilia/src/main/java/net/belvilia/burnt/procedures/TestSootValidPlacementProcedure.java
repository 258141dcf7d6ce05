/*
 * Reports whether soot may sit at a position. The cell must hold either the vanilla block compared
 * first or a soot block. At least one of its four horizontal neighbours must also pass the
 * block-state test, and the blocks above and below are never checked.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class TestSootValidPlacementProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		return (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10124
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SOOT_BLOCK)
				&& (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26225()
						|| world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26225()
						|| world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26225()
						|| world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26225());
	}
}
