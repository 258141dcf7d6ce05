/*
 * Ends the burn of a hollow log on the server. Protection or extinguishing rain sets the burnt
 * hollow log, marked fragile when possible. Otherwise a BURN_SPEED roll picks among blazing, ember
 * and burnt log forms. Each of the four horizontal neighbours that is in the copper tag is then
 * passed to CopperFlamesPlacementProcedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntHollowLogsStage3Procedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		// Variables
		double burnTime = 0;

		if (world.method_8608())
			return;
		if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() == true)) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
							BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp
									? BurntModBlocks.BURNT_HOLLOW_LOG.method_9564().method_11657(fragileProp, true)
									: BurntModBlocks.BURNT_HOLLOW_LOG.method_9564()),
					3);
		} else {
			// BURN_SPEED 50 gives burnTime ≈ 35.4, so 36 of the 501 values from 0 to 500 pass.
			burnTime = 100 * Math.pow(Math.min((BurntBasicConfigConfiguration.BURN_SPEED.get()) / 100.0, 1), 1.5);
			if (class_3532.method_15395(world.method_8409(), 0, 500) <= burnTime) {
				// Each branch draws a fresh Math.random(). Once the roll passes, the outcomes are:
				// 10% blazing with a random blockstate of 0 or 1, 9% plain blazing, 32.4% hot
				// ember (0.9 * 0.9 * 0.4) and 48.6% fragile burnt log.
				if (Math.random() <= 0.1) {
					// withProperty leaves the blazing state unchanged if it has no integer
					// blockstate property that allows the drawn value.
					world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
							withProperty(BurntModBlocks.BLAZING_HOLLOW_LOG.method_9564(), "blockstate", class_3532.method_15395(world.method_8409(), 0, 1))), 3);
				} else if (Math.random() <= 0.1) {
					world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BLAZING_HOLLOW_LOG.method_9564()),
							3);
				} else if (Math.random() <= 0.4) {
					world.method_8652(class_2338.method_49637(x, y, z),
							BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
									BurntModBlocks.EMBER_HOLLOW_LOG.method_9595().method_11663("hot") instanceof class_2746 hotProp
											? BurntModBlocks.EMBER_HOLLOW_LOG.method_9564().method_11657(hotProp, true)
											: BurntModBlocks.EMBER_HOLLOW_LOG.method_9564()),
							3);
				} else {
					world.method_8652(class_2338.method_49637(x, y, z),
							BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
									BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp
											? BurntModBlocks.BURNT_HOLLOW_LOG.method_9564().method_11657(fragileProp, true)
											: BurntModBlocks.BURNT_HOLLOW_LOG.method_9564()),
							3);
				}
			}
			// The copper checks sit outside the burn roll, so they run on every call that is not
			// extinguished. Blocks above and below are not checked.
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_COPPER)) {
				CopperFlamesPlacementProcedure.execute(world, x + 1, y, z);
			}
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_COPPER)) {
				CopperFlamesPlacementProcedure.execute(world, x - 1, y, z);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_COPPER)) {
				CopperFlamesPlacementProcedure.execute(world, x, y, z + 1);
			}
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_COPPER)) {
				CopperFlamesPlacementProcedure.execute(world, x, y, z - 1);
			}
		}
	}

	// Sets an integer property when the state has it and allows the value
	private static class_2680 withProperty(class_2680 state, String property, int newValue) {
		// When the name is not found, or the property is not an integer one, the instanceof test
		// below fails and the state comes back as is.
		class_2769<?> prop = state.method_26204().method_9595().method_11663(property);
		// The contains check keeps a value that the property does not list from reaching
		// method_11657.
		if (prop instanceof class_2758 intProp && intProp.method_11898().contains(newValue))
			return state.method_11657(intProp, newValue);
		return state;
	}
}
