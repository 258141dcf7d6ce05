/*
 * Finishes the burn of a grass slab by turning it into the burnt grass slab, on the server only.
 * Protection or extinguishing rain swaps it at once and leaves the hot property alone. Otherwise a
 * roll against BURN_SPEED decides whether it burns out on this call, and the result is marked hot
 * when the burnt slab has that property.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2746;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntGrassSlabStage3Procedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		// Variables
		double burnTime = 0;

		// Client-side worlds return here, so only the server changes blocks.
		if (world.method_8608())
			return;
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
		} else if (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() == true) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
		} else {
			// burnTime is at most 100 against a roll from 0 to 500. BURN_SPEED 50 gives 100 *
			// 0.5^1.5 ≈ 35.4, so rolls 0 to 35 pass, 36 in 501. A value of 100 or more caps at 101
			// in 501, and 0 still lets a roll of 0 through.
			burnTime = 100 * Math.pow(Math.min((BurntBasicConfigConfiguration.BURN_SPEED.get()) / 100.0, 1), 1.5);
			if (class_3532.method_15395(world.method_8409(), 0, 500) <= burnTime) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.BURNT_GRASS_SLAB.method_9595().method_11663("hot") instanceof class_2746 hotProp
								? BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()).method_11657(hotProp, true)
								: BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()),
						3);
			}
		}
	}
}
