/*
 * Fragile blocks decay on the server when forest recovery is enabled. A block whose "fragile"
 * boolean property is true, and that has air-tagged space directly above or below it, is broken
 * without drops with a 0.1% chance per call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class BrokenWaterloggedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			return;
		}
		if (BurntBasicConfigConfiguration.FOREST_RECOVERY.get()) {
			// A block with no boolean "fragile" property reads as false, so only states that
			// declare it can decay.
			if ((blockstate.method_26204().method_9595().method_11663("fragile") instanceof class_2746 _getbp6 ? (boolean) blockstate.method_11654(_getbp6) : false) == true && (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_AIR) || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR))) {
				// The 0.001 roll means that, on average, about one call in a thousand that passes
				// the checks removes the block.
				if (Math.random() <= 0.001) {
					world.method_22352(class_2338.method_49637(x, y, z), false);
				}
			}
		}
	}
}
