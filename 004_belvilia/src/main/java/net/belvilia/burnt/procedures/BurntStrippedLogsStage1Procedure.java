/*
 * Handles stage 1 of a burning stripped log: it either extinguishes the block or, by chance,
 * advances its "stage" property to 2. Extinguishing turns it into the default STRIPPED_BURNT_LOG
 * state with properties carried over. That happens when BurntProtection.stopBurning holds, or when
 * IsRainingProcedure reports rain and RAIN_EXTINGUISH is on.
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
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntStrippedLogsStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double fireSpeed = 0;
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z) || IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) { // Extinguish when protected or rained on
				class_2338 blockPos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
				class_2680 oldState = world.method_8320(blockPos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(blockPos, newState, 3);
			} else {
				if (!BurntBasicConfigConfiguration.BIOME.get()) {
					// Without biome mode, BURN_SPREAD is read as a percent, capped at 100, raised
					// to 1.5 and scaled by 0.99. For example, 25 gives 0.25^1.5 = 0.125, times
					// 0.99 = 0.124. A negative setting makes Math.pow return NaN, and then the
					// roll below never passes.
					fireSpeed = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5) * 0.99;
				} else if (BurntBasicConfigConfiguration.BIOME.get()) {
					fireSpeed = BiomeSpecificProcedure.execute(world, x, y, z);
				}
				// WOOD_SPREAD is clamped to 0..1 as a fraction, so 50 halves the chance and values
				// of 100 or more leave it unchanged.
				fireSpeed *= Math.max(0.0, Math.min(1.0, BurntBasicConfigConfiguration.WOOD_SPREAD.get() / 100.0)); // Apply wood spread modifier
				fireSpeed *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z); // dark oak spread modifier
				// Advancing needs both the random roll and a non-empty list of class_1657 entities
				// in a box placed at (x, y, z) and sized by PLAYER_DISTANCE / 2. With an empty
				// list, the log stays at stage 1.
				if (Math.random() <= fireSpeed && !world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2.0), e -> true).isEmpty()) {
					int value = 2;
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 currentState = world.method_8320(pos);
					// The stage is set only if the block has an integer "stage" property whose
					// allowed values include 2; otherwise the block is left as it is.
					if (currentState.method_26204().method_9595().method_11663("stage") instanceof class_2758 intProp && intProp.method_11898().contains(value)) {
						world.method_8652(pos, currentState.method_11657(intProp, value), 3);
					}
				}
			}
		}
	}
}
