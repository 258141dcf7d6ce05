/*
 * Server-side tick for a burning moss slab. Protection or a disabled global burn switch turns it
 * into a burnt moss slab that keeps matching properties, and the method ends there. Adjacent water
 * does the same, but as the first branch of the stage chain rather than an early return. Otherwise
 * the integer "stage" of the state passed in picks the stage 1, 2 or 3 smoldering procedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurningMossSlabTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		// Only the server changes blocks; on the client the call does nothing.
		if (world.method_8608())
			return;
		if (BurntProtection.stopBurning(world, x, y, z)) {
			// Flag 3 both updates neighbours and sends the change to clients, as in every block
			// set in these procedures.
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
			return;
		}
		// When burning disabled globally, turn spreader to burnt and stop
		if (!BurntBasicConfigConfiguration.BURNT_ON.get()) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
			return;
		}
		// Adjacent water extinguishes immediately
		if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
		} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip ? blockstate.method_11654(_getip) : -1) == 1) {
			// A missing or non-integer "stage" property reads as -1, so no stage matches and the
			// tick does nothing more.
			SmolderingMossSlabStage1Procedure.execute(world, x, y, z);
		} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip2 ? blockstate.method_11654(_getip2) : -1) == 2) {
			SmolderingMossSlabStage2Procedure.execute(world, x, y, z);
		} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip4 ? blockstate.method_11654(_getip4) : -1) == 3) {
			SmolderingMossSlabStage3Procedure.execute(world, x, y, z);
		}
	}
}
