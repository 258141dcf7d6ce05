/*
 * Runs the first burning stage of burnt bamboo on the server. When burning is enabled, it rolls
 * against a spread chance and, if a player is nearby, runs the burn check and moves the block to
 * stage 2. When burning is disabled, it extinguishes the bamboo instead.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class BurntBambooStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double fireSpeed = 0;
		if (world.method_8608()) {
			return;
		}
		if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
			if (!BurntBasicConfigConfiguration.BIOME.get()) {
				// Without biome mode, the chance is min(BURN_SPREAD/100, 1) raised to 1.5, times
				// 0.99. For example, a BURN_SPREAD of 50 gives 0.5^1.5 ≈ 0.354, times 0.99 ≈ 0.35,
				// and any value of 100 or more gives 0.99.
				fireSpeed = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get().doubleValue() / 100.0, 1.0), 1.5) * 0.99;
			} else if (BurntBasicConfigConfiguration.BIOME.get()) {
				fireSpeed = BiomeSpecificProcedure.execute(world, x, y, z);
			}
			// The search box is a zero-size box moved to the block and grown by half of
			// PLAYER_DISTANCE on every side, so its full width is PLAYER_DISTANCE. At least one
			// player must be inside it for fire to spread.
			if (Math.random() <= fireSpeed && !world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get().doubleValue() / 2.0), e -> true).isEmpty()) {
				WillitburnProcedure.execute(world, x, y, z);
				// The state is read again after the burn check, and stage 2 is only written if the
				// current block still has a stage property that allows 2.
				int value = 2;
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 state = world.method_8320(pos);

				if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 prop && prop.method_11898().contains(value)) {
					world.method_8652(pos, state.method_11657(prop, value), 3);
				}
			}
		} else {
			BambooExtinguishProcedure.execute(world, x, y, z);
		}
	}
}
