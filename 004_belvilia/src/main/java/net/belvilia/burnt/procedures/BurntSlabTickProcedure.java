/*
 * Acts as the per-tick entry point for a burning slab on the server, and does anything only when
 * the passed state has an integer "stage" of 1 or more. Slabs at protected positions and slabs
 * next to water become burnt slabs at once, and so does every burning slab while BURNT_ON is off.
 * Otherwise the stage value picks BurntSlabStage1, 2 or 3 Procedure to advance the fire. The stage
 * is read from the blockstate argument, while property copying reads the current world state at
 * the position.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntSlabTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		// A block without an integer "stage" property reads as -1 and is skipped, and so is stage
		// 0.
		if (!world.method_8608() && ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip36 ? (Integer) blockstate.method_11654(_getip36) : -1) >= 1)) {
		    if (BurntProtection.stopBurning(world, x, y, z)) {
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.BURNT_SLAB.method_9564();
					class_2680 oldState = world.method_8320(pos);
					// Copies every property whose name also exists on the burnt slab. A value the
					// target property rejects throws an exception and is skipped, which leaves
					// that property at its default.
					for (class_2769<?> prop : oldState.method_28501()) {
						class_2769<?> targetProp = newState.method_26204().method_9595().method_11663(prop.method_11899());
						if (targetProp != null) {
							try {
								newState = (class_2680) newState.method_11657((class_2769) targetProp, oldState.method_11654(prop));
							} catch (Exception ignored) {}
						}
					}
					world.method_8652(pos, newState, 3);
				}
			} else if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
				// Water on any side ends the fire before the stage is looked at.
				if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.BURNT_SLAB.method_9564();
					// Copy properties from old slab state to new
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip7 ? (Integer) blockstate.method_11654(_getip7) : -1) == 1) {
					BurntSlabStage1Procedure.execute(world, x, y, z);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip11 ? (Integer) blockstate.method_11654(_getip11) : -1) == 2) {
					BurntSlabStage2Procedure.execute(world, x, y, z);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip15 ? (Integer) blockstate.method_11654(_getip15) : -1) == 3) {
					BurntSlabStage3Procedure.execute(world, x, y, z);
				}
			} else {
				// With BURNT_ON off, the fire never progresses and the slab goes straight to its
				// burnt form.
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BURNT_SLAB.method_9564();
				// Copy properties from old slab state to new
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}
		}
	}
}
