/*
 * Finishes a stage-3 burning wood block on the server. A rare random collapse comes first, then a
 * roll scaled by BURN_SPEED turns the block into blazing, ember or burnt wood, with its properties
 * copied.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntWoodStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double bn = 0;
		if (!world.method_8608()) {
			if (Math.random() <= 0.00025) {
				RandomCollapseProcedure.execute(world, x, y, z);
			}
			// BURN_SPEED 100 gives 100, so the inclusive 0..500 roll passes 101 times in 501; 25
			// gives 12.5, which passes 13 times.
			bn = Math.pow(Math.min((BurntBasicConfigConfiguration.BURN_SPEED.get()) / 100.0, 1), 1.5) * 100;
			if (class_3532.method_15395(world.method_8409(), 0, 500) <= bn) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				if (Math.random() <= 0.05) {
					world.method_8652(_bp, BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.BLAZING_WOOD.method_9564()), 3);
				} else if (Math.random() <= 0.5) {
					world.method_8652(_bp, BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.EMBER_WOOD.method_9564()), 3);
				} else {
					world.method_8652(_bp, BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.BURNT_WOOD.method_9564()), 3);
				}
			}
		}
	}
}
