/*
 * Runs a server-side tick for a burning moss block. Protection, disabled burning or adjacent water
 * turns it into plain burnt moss. Otherwise the value of its "stage" property picks which
 * smoldering stage procedure runs. Stages other than 1, 2 or 3, including -1 for a block without
 * that property, leave the block untouched.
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

public class BurningMossTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			return;
		}
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
			return;
		}
		if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
			if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
				// The water conversion writes the burnt moss default state without copying any
				// properties from the old state.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
			} else {
				// The stage is taken from the passed blockstate, not read again from the world, so
				// each call dispatches to at most one stage procedure.
				if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip17 ? (int) blockstate.method_11654(_getip17) : -1) == 1) {
					SmolderingMossStage1Procedure.execute(world, x, y, z);
				} else {
					if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip19 ? (int) blockstate.method_11654(_getip19) : -1) == 2) {
						SmolderingMossStage2Procedure.execute(world, x, y, z);
					} else {
						if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip21 ? (int) blockstate.method_11654(_getip21) : -1) == 3) {
							SmolderingMossStage3Procedure.execute(world, x, y, z);
						}
					}
				}
			}
		} else {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
		}
	}
}
