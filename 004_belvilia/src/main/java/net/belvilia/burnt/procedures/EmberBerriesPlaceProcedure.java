/*
 * On the server, places a burnt cave vine block directly below the given position when the block
 * there passes a state check or is tagged as cave vines, and the block underneath is tagged as
 * air.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class EmberBerriesPlaceProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26225() || (world.method_8320(class_2338.method_49637(x, y, z))).method_26164(BurntTags.BLOCK_MC_CAVE_VINES)) {
			if ((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26164(BurntTags.BLOCK_AIR)) {
				// Only the one space below is filled; flag 3 notifies neighbours and sends the
				// change to clients.
				world.method_8652(class_2338.method_49637(x, y - 1, z), BurntModBlocks.BURNT_CAVE_VINES.method_9564(), 3);
			}
		}
	}
}
