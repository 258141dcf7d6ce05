/*
 * Checks placement for a burnt bamboo stalk. It is allowed only when the block below is
 * field_10211 or is in the bamboo-plantable-on block tag, and otherwise returns false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntTags;

public class BurntBambooStalkBlockValidPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		if (!(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10211) && !(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_BAMBOO_PLANTABLE_ON))) {
			return false;
		}
		return true;
	}
}
