/*
 * Server-side tick for a smoldering cactus: it may spread to a cactus directly above or below, and
 * it may burn itself out. The protection check turns it straight into burnt cactus.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntProtection;

public class SmolderingCactusTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;

		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_CACTUS.method_9564(), 3);
			return;
		}

		// The cactus above is tried first at 50%. The one below is tried only when the block above
		// isn't a cactus and a second roll passes, which makes 25% in all.
		if (Math.random() <= 0.5) {
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10029) {
				world.method_8652(class_2338.method_49637(x, y + 1, z), BurntModBlocks.SMOLDERING_CACTUS.method_9564(), 3);
			} else if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10029 && Math.random() <= 0.5) {
				world.method_8652(class_2338.method_49637(x, y - 1, z), BurntModBlocks.SMOLDERING_CACTUS.method_9564(), 3);
			}
		}
		// This is rolled independently of spreading, so a cactus can ignite its neighbour and burn
		// out on the same tick.
		if (Math.random() <= 0.10)
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_CACTUS.method_9564(), 3);

	}
}
