/*
 * Runs one tick of a fence at stage 1, and only when world.method_8608() is false. If
 * BurntProtection.stopBurning holds, or it is raining and RAIN_EXTINGUISH is on, the fence becomes
 * a random burnt fence, its waterlogged flag is cleared and the method returns. Otherwise a spread
 * chance is built from config and the dark oak factor. If a roll passes and a player is within
 * range, the stage moves to 2. On that non-extinguished path, the block directly above is then
 * broken if it is class_2246.field_10477 or is tagged BLOCK_FIRE_DESTROYS.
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
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntFenceStage1Procedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		double chance = 0.0;
		if (!world.method_8608()) {

			if (BurntProtection.stopBurning(world, x, y, z)
				|| IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
				// A random entry of BLOCK_BURNT_FENCES is drawn with the world's method_8409()
				// random. An empty tag falls back to the entry for class_2246.field_10124.
				// Properties are copied from the fence's current state onto the new one.
				world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), class_7923.field_41175.method_40260(BurntTags.BLOCK_BURNT_FENCES)
					.method_40243(world.method_8409())
					.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
					.comp_349().method_9564()), 3);
				{
					// The state is read again after the swap, so the waterlogged flag is set false
					// on the block now in place. This only happens if that block has a boolean
					// property of that name.
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
				// Returning here skips the check on the block above, so an extinguished fence
				// never breaks it.
				return;
			} else {
				if (!BurntBasicConfigConfiguration.BIOME.get()) {
					// BURN_SPREAD is capped at 100 percent, raised to 1.5 and scaled by 0.99. For
					// example, 50 gives 0.5^1.5 ≈ 0.354, then ≈ 0.35. Any value of 100 or more
					// gives 0.99.
					chance = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5) * 0.99;
				} else if (BurntBasicConfigConfiguration.BIOME.get()) {
					chance = BiomeSpecificProcedure.execute(world, x, y, z);
				}

				// WOOD CONFIG MULTIPLIER: controls chance of this block spreading fire to neighbors
				chance *= Math.max(0.0,
					Math.min(1.0, BurntBasicConfigConfiguration.WOOD_SPREAD.get() / 100.0));

				// DARK OAK: scale by the dark oak spread factor
				chance *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);

				// The spread needs a player nearby. The search box is a zero-size box moved to (x,
				// y, z) and passed PLAYER_DISTANCE / 2 through method_1014. With no player found,
				// the stage never advances, however high the chance.
				if (Math.random() <= chance
					&& !world.method_8390(class_1657.class,
						new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2.0),
						e -> true).isEmpty()) {

					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						// The stage only changes if the block has an integer "stage" property that
						// allows 2. A block without one is left as it is.
						if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(2))
							world.method_8652(_pos, _bs.method_11657(_integerProp, 2), 3);
					}
				}
			}

			// Both reads look at y + 1. The block there is removed with method_22352(pos, false)
			// on every non-extinguished tick, whether or not the stage advanced.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477 || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_FIRE_DESTROYS)) {
				world.method_22352(class_2338.method_49637(x, y + 1, z), false);
			}
		}
	}
}
