/*
 * Finishes a burning grass block on the server. Protection, or rain with extinguishing on, turns
 * it into plain burnt grass. Otherwise a random roll against BURN_SPEED turns it into burnt grass
 * marked hot.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2746;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntProtection;

public class BurntGrassStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnTime = 0;
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
				return;
			}
			// Rain extinguishes when enabled
			if (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
				return;
			}
			// Power curve (exp 1.5) on BURN_SPEED, scaled to 0-100
			burnTime = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100.0;
			// random 0-500 against burnTime
			if (class_3532.method_15395(world.method_8409(), 0, 500) <= burnTime) {
				// hot is set only when burnt grass has a boolean property of that name; otherwise
				// its default state is used.
				world.method_8652(class_2338.method_49637(x, y, z), (BurntModBlocks.BURNT_GRASS.method_9595().method_11663("hot") instanceof class_2746 hotProp ? BurntModBlocks.BURNT_GRASS.method_9564().method_11657(hotProp, true)
						: BurntModBlocks.BURNT_GRASS.method_9564()), 3);
			}
		}
	}
}
