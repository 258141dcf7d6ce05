/*
 * Server-side tick for smoldering hay. Rain or protection can force it into burnt hay; otherwise
 * it may spread fire and then either char or break itself. A smoke plume may follow on any path.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmolderingHayTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// Reached when the world is raining or the position is protected; only unprotected
			// rain with RAIN_EXTINGUISH off keeps burning normally.
			if (world.method_8401().method_156() || BurntProtection.stopBurning(world, x, y, z)) {
				if (!BurntProtection.stopBurning(world, x, y, z) && !(BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())) {
					if (Math.random() <= 0.3) {
						WillitburnProcedure.execute(world, x, y, z);
						if (Math.random() <= 0.5) {
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _bs = BurntModBlocks.BURNT_HAY.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							world.method_8652(_bp, _bs, 3);
						} else {
							world.method_22352(class_2338.method_49637(x, y, z), false);
						}
					}
				} else {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.BURNT_HAY.method_9564();
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				}
			} else {
				// A 30% tick first tries to spread fire, then splits 50/50, so about 15% of ticks
				// char the block and 15% break it without drops.
				if (Math.random() <= 0.3) {
					WillitburnProcedure.execute(world, x, y, z);
					if (Math.random() <= 0.5) {
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.BURNT_HAY.method_9564();
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					} else {
						world.method_22352(class_2338.method_49637(x, y, z), false);
					}
				}
			}
			// The 50% plume roll runs after every branch, including ones that have just replaced
			// or broken the block.
			if (Math.random() <= 0.5) {
				SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
			}
		}
	}
}
