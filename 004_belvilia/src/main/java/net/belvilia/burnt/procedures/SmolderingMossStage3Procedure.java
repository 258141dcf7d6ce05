package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntProtection;

/**
 * Last smoldering stage: a protected spot becomes burnt moss at once. Otherwise each call has a
 * 10% chance of the same result, so it burns out after about ten calls on average.
 */
public class SmolderingMossStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
				return;
			} else if (Math.random() <= 0.1) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
			}
		}
	}
}
