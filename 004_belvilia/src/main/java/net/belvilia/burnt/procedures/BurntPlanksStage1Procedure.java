/*
 * Runs the first burning stage of planks on the server. Protection, configured rain extinguishing
 * or a disabled burn setting turn the block into burnt planks, and otherwise it may advance to
 * stage 2. The advance chance comes from either the global spread setting or
 * BiomeSpecificProcedure. It is then scaled by the wood spread percent and the dark oak factor,
 * and it applies only while a player is nearby. Each enabled pass also clears blocks sitting
 * directly above that are class_2246.field_10477 or in the fire-destroys tag.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntPlanksStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnChance = 0;
		if (!world.method_8608()) {
			if ((BurntProtection.stopBurning(world, x, y, z)) || (IsRainingProcedure.execute(world, x, y, z)
					&& ((Boolean) BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()).booleanValue())) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
			} else if (((Boolean) BurntBasicConfigConfiguration.BURNT_ON.get()).booleanValue()) {

				// Terrain/biome base chance
				if (!((Boolean) BurntBasicConfigConfiguration.BIOME.get()).booleanValue()) {
					double baseChance = ((Number)BurntBasicConfigConfiguration.BURN_SPREAD.get()).doubleValue() / 100.0;
					// For example, a BURN_SPREAD of 50 gives 0.5^1.5 × 0.99 ≈ 0.35, and any value
					// above 100 caps at 0.99. A negative setting yields NaN, the later <= test
					// against NaN is false, and so nothing advances.
					burnChance = Math.pow(Math.min(baseChance, 1.0), 1.5) * 0.99;
				} else if (((Boolean) BurntBasicConfigConfiguration.BIOME.get()).booleanValue()) {
					burnChance = BiomeSpecificProcedure.execute(world, x, y, z);
				}

				// Wood types
				double burnRatePercent = ((Number)BurntBasicConfigConfiguration.WOOD_SPREAD.get()).doubleValue();
				double multiplier = Math.max(0.0, Math.min(1.0, burnRatePercent / 100.0)); // clamp 0.0–1.0

				burnChance *= multiplier;

				// Dark Oak Block
				burnChance *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);

				// The box is a zero-size box at (x, y, z) grown by half of PLAYER_DISTANCE on each
				// side, which makes a cube PLAYER_DISTANCE wide. With no player inside it, the
				// stage never advances.
				if (Math.random() <= burnChance && !world
						.method_8390(class_1657.class,
								new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z))
										.method_1014(((Number) BurntBasicConfigConfiguration.PLAYER_DISTANCE.get()).doubleValue() / 2),
								e -> true)
						.isEmpty()) {
					int stageValue = 2; // <- set desired value here
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 state = world.method_8320(pos);
					// The block changes only if it has an integer stage property whose allowed
					// values include 2, and any other block is left untouched.
					if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp) {
						if (stageProp.method_11898().contains(stageValue)) {
							world.method_8652(pos,
									(class_2680) state.method_11657((class_2769) stageProp, stageValue), 3);
						}
					}
				}
				/* Break fire and fire-destroyable blocks above */
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477
						|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_FIRE_DESTROYS)) {
					// This runs on every enabled pass whether or not the stage advanced, and the
					// block above is removed without drops.
					world.method_22352(class_2338.method_49637(x, y + 1, z), false);
				}
			} else {
				// With burning switched off, the block becomes burnt planks in their default
				// state, with no property copy.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
			}
		}
	}
}
