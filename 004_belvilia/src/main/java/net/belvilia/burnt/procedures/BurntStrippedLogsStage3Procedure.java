/*
 * Handles stage 3 of a burning stripped log, the end of the burn. Unless extinguished by
 * protection or rain, the block is always replaced on this call. A rare roll first calls
 * RandomCollapseProcedure. The block then becomes either a STRIPPED_BROKEN_BURNT_LOG or a
 * STRIPPED_BURNT_LOG, with properties from the current state carried over by
 * BurntBlockUtil.copyProperties.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntStrippedLogsStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z) || IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) { // Extinguish when protected or rained on
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(blockPos, newState, 3);
			} else {
				// 0.00025 is 1 in 4000 per call. The collapse does not stop the replacement that
				// follows, which still runs afterwards.
				if (Math.random() <= 0.00025) {
					RandomCollapseProcedure.execute(world, x, y, z); // handle abrupt collapses
				}
				// The three outcomes are chained on fresh rolls. First there is a 5% chance of a
				// broken log. Then comes 30% of the remaining 95% (28.5%) for a plain burnt log
				// with a break effect. The remaining 66.5% gives the same log without the effect.
				if (Math.random() <= 0.05) {
					class_2338 blockPos = class_2338.method_49637(x, y, z);
					// The anonymous helper sets an integer property by name only when the block
					// has it and allows the value; otherwise it returns the state untouched. The
					// value passed is the result of class_3532.method_15366 on the world's random
					// with bounds 0.0 and 1.0, cast to int.
					class_2680 newState = new Object() {
						public class_2680 with(class_2680 state, String property, int newValue) {
							class_2769<?> prop = state.method_26204().method_9595().method_11663(property);
							return prop instanceof class_2758 intProp && intProp.method_11898().contains(newValue)
								? state.method_11657(intProp, newValue) : state;
						}
					}.with(BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG.method_9564(), "blockstate", (int) class_3532.method_15366(world.method_8409(), 0.0, 1.0));
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else if (Math.random() <= 0.3) {
					// Break particles and sound for the burnt log
					world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.STRIPPED_BURNT_LOG.method_9564()));
					class_2338 blockPos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				} else {
					class_2338 blockPos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
			}
		}
	}
}
