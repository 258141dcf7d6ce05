/*
 * Stage 1 of burning stripped wood: it computes a spread chance from configuration. On a
 * successful roll with at least one class_1657 entity nearby, it sets the block's "stage" to 2. No
 * protection or rain check is made here.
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
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntStrippedWoodStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double fireSpeed = 0;
		if (!world.method_8608()) {
			if (!BurntBasicConfigConfiguration.BIOME.get()) {
				// BURN_SPREAD of 100 or more gives 0.99, and 0 gives 0, which means the stage
				// never advances through this path.
				fireSpeed = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5) * 0.99;
			} else if (BurntBasicConfigConfiguration.BIOME.get()) {
				fireSpeed = BiomeSpecificProcedure.execute(world, x, y, z);
			}
			fireSpeed *= Math.max(0.0, Math.min(1.0, BurntBasicConfigConfiguration.WOOD_SPREAD.get() / 100.0)); // Apply wood spread modifier
			fireSpeed *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z); // dark oak spread modifier
			// Both the roll and a non-empty list of class_1657 entities in the box at (x, y, z),
			// sized by PLAYER_DISTANCE / 2, are needed to advance.
			if (Math.random() <= fireSpeed && !world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2.0), e -> true).isEmpty()) {
				int value = 2;
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 currentState = world.method_8320(pos);
				if (currentState.method_26204().method_9595().method_11663("stage") instanceof class_2758 intProp && intProp.method_11898().contains(value)) {
					world.method_8652(pos, currentState.method_11657(intProp, value), 3);
				}
			}
		}
	}
}
