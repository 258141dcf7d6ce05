/*
 * Removes this block by writing class_2246.field_10124 over it when a neighbour changes and the
 * block below is not one of four grass blocks: burnt, smoldering, smoldering start or recovering.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class TallGrassFireNeighbourBlockChangesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			var belowBlock = world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204();
			boolean validSupport = belowBlock == BurntModBlocks.BURNT_GRASS || belowBlock == BurntModBlocks.SMOLDERING_GRASS || belowBlock == BurntModBlocks.SMOLDERING_GRASS_START
					|| belowBlock == BurntModBlocks.RECOVERING_GRASS;

			// The check reruns on every neighbour update, so if the support below is later broken
			// or converted to another block, this block is also cleared.
			if (!validSupport) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
			}
		}
	}
}
