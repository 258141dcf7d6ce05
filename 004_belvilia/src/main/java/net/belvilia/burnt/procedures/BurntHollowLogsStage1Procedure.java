/*
 * Runs the first burn stage of a hollow log on the server, moving its stage property to 2 on a
 * random roll. It first removes the class_2246.field_10477 block above with no drops. Protection,
 * extinguishing rain or BURNT_ON being off each set the burnt hollow log instead, marked fragile
 * when it has that property. The roll's chance comes from BURN_SPREAD or BiomeSpecificProcedure,
 * scaled by WOOD_SPREAD and darkOakSpreadFactor.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntHollowLogsStage1Procedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		// Variables
		double fireSpeed = 0;

		if (world.method_8608())
			return;
		// Put out fire sitting on top of the log
		{
			class_2338 _ppos = class_2338.method_49637(x, y + 1, z);
			class_2680 _bs = world.method_8320(_ppos);
			if (_bs.method_26204() == class_2246.field_10477)
				world.method_22352(_ppos, false);
		}
		// The checks run in order, so protection takes precedence over rain, and rain over the
		// BURNT_ON setting.
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
							BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp
									? BurntModBlocks.BURNT_HOLLOW_LOG.method_9564().method_11657(fragileProp, true)
									: BurntModBlocks.BURNT_HOLLOW_LOG.method_9564()),
					3);
		} else if (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() == true) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
							BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp
									? BurntModBlocks.BURNT_HOLLOW_LOG.method_9564().method_11657(fragileProp, true)
									: BurntModBlocks.BURNT_HOLLOW_LOG.method_9564()),
					3);
		} else if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
			if (!BurntBasicConfigConfiguration.BIOME.get()) {
				// Example: BURN_SPREAD 50 gives 0.99 * 0.5^1.5 ≈ 0.35, and 100 or more caps it at
				// 0.99.
				fireSpeed = 0.99 * Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5);
			} else if (BurntBasicConfigConfiguration.BIOME.get()) {
				fireSpeed = BiomeSpecificProcedure.execute(world, x, y, z);
			}
			// WOOD_SPREAD is clamped to a factor from 0 to 1. With 50, the 0.35 above becomes ≈
			// 0.175, and 0 or less brings the chance down to zero.
			fireSpeed *= Math.max(0.0, Math.min(1.0, BurntBasicConfigConfiguration.WOOD_SPREAD.get() / 100.0));
			fireSpeed *= net.belvilia.burnt.util.BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);
			// Only advance while a player is nearby
			if (Math.random() <= fireSpeed
					&& !world
							.method_8390(class_1657.class,
									new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z))
											.method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2.0),
									e -> true)
							.isEmpty()) {
				{
					// Reached only when the roll passed and a player is inside a zero-size box
					// moved to the log and grown by PLAYER_DISTANCE / 2 on each side, 16 blocks
					// each way for a setting of 32. The roll is tested first, so the player search
					// only runs after a passing roll.
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					// Stage 2 is written only when the block's stage property lists it.
					if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _integerprop && _integerprop.method_11898().contains(2))
						world.method_8652(_bp, _bs.method_11657(_integerprop, 2), 3);
				}
			}
		} else {
			// With BURNT_ON off, the log takes its burnt form at once, as under protection.
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)),
							BurntModBlocks.BURNT_HOLLOW_LOG.method_9595().method_11663("fragile") instanceof class_2746 fragileProp
									? BurntModBlocks.BURNT_HOLLOW_LOG.method_9564().method_11657(fragileProp, true)
									: BurntModBlocks.BURNT_HOLLOW_LOG.method_9564()),
					3);
		}
	}
}
