/*
 * Ends a moss slab's smoldering on the server by swapping it for the burnt moss slab, with shared
 * properties carried over by BurntBlockUtil.copyProperties. When BurntProtection.stopBurning is
 * true the swap is immediate; otherwise each call has a 10% chance (Math.random() <= 0.1) to make
 * it.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmolderingMossSlabStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_MOSS_SLAB.method_9564()),
						3);
				// The early return stops the random roll below from running again on a block that
				// was just swapped.
				return;
			}
			if (Math.random() <= 0.1) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_MOSS_SLAB.method_9564()),
						3);
			}
		}
	}
}
