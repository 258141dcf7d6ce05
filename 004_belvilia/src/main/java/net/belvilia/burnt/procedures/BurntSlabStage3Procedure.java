/*
 * Advances a stage-3 burning slab on the server. A burn-speed roll first decides whether anything
 * happens on this call. If it passes, a chain of random checks does one of four things: places a
 * burnt slab with a break-particle event, breaks the slab, swaps in a hot ember slab, or swaps in
 * a plain burnt slab. Each replacement carries the old state's properties over through
 * BurntBlockUtil.copyProperties before writing with flag 3.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntSlabStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnTime = 0;
		if (!world.method_8608()) {
			// Maps BURN_SPEED, a percentage capped at 100, onto 0..100 with a 1.5 power curve. For
			// example, 25 gives 0.25^1.5 = 0.125, so burnTime is 12.5; the inclusive 0..500 roll
			// then passes for 13 of 501 values, about 2.6%. At 100 or more it passes for 101 of
			// 501 values, about 20%.
			burnTime = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100.0;
			if (class_3532.method_15395(world.method_8409(), 0, 500) <= burnTime) {
				// Each branch draws a fresh random number, so the effective odds are about 0.5%
				// burnt with particles, 0.99% destroyed, 49.25% ember and 49.25% plain burnt.
				if (Math.random() <= 0.005) { // 0.5% chance: burnt slab with smoldering break particles
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.BURNT_SLAB.method_9564();
					// Copy properties from old slab state to new
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
					// World event 2001 plays block-break particles and sound. Passing the
					// smoldering slab's raw state id makes them look like that block, even though
					// a burnt slab is what gets placed.
					world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.SMOLDERING_SLAB.method_9564()));
				} else if (Math.random() <= 0.01) { // 1% chance: the block is destroyed
					// Passing false breaks the slab without dropping items.
					world.method_22352(class_2338.method_49637(x, y, z), false);
				} else if (Math.random() <= 0.5) { // 50% chance: hot ember slab
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState;
					// Sets hot to true only when the ember slab declares a boolean property named
					// "hot"; otherwise its default state is used unchanged.
					boolean hasHot = BurntModBlocks.EMBER_SLAB.method_9595().method_11663("hot") instanceof class_2746;
					if (hasHot) {
						newState = BurntModBlocks.EMBER_SLAB.method_9564().method_11657((class_2746) BurntModBlocks.EMBER_SLAB.method_9595().method_11663("hot"), true);
					} else {
						newState = BurntModBlocks.EMBER_SLAB.method_9564();
					}
					// Copy properties from old slab state to new
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				} else { // otherwise: plain burnt slab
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
}
