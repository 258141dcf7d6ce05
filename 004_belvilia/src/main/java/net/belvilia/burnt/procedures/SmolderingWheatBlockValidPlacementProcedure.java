package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

/**
 * Placement check for smoldering wheat: allowed only on class_2246.field_10362 or on either burnt
 * farmland block.
 */
public class SmolderingWheatBlockValidPlacementProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		// Only the block at y - 1 is checked; for example, BURNT_FARMLAND_MOIST below gives true
		// and any other block gives false.
		if (!(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10362
				|| world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == BurntModBlocks.BURNT_FARMLAND
				|| world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == BurntModBlocks.BURNT_FARMLAND_MOIST)) {
			return false;
		}
		return true;
	}
}
