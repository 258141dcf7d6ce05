/*
 * Runs the first burning stage for slabs on the server. It computes a spread chance from the
 * global or biome setting and scales it by the wood spread and the dark oak factor. When the roll
 * passes with a player nearby, the stage is set to 2. It does no protection, rain or on/off
 * checks, and it breaks blocks above only on a 10% roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntSlabStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnChance = 0;
		if (!world.method_8608()) {

			// Terrain/biome base chance
			if (!((Boolean) BurntBasicConfigConfiguration.BIOME.get()).booleanValue()) {
				double baseChance = ((Number)BurntBasicConfigConfiguration.BURN_SPREAD.get()).doubleValue() / 100.0;
				burnChance = Math.pow(Math.min(baseChance, 1.0), 1.5) * 0.99;
			} else if (((Boolean) BurntBasicConfigConfiguration.BIOME.get()).booleanValue()) {
				burnChance = BiomeSpecificProcedure.execute(world, x, y, z);
			}

			// Wood type adjust
			double burnRatePercent = ((Number)BurntBasicConfigConfiguration.WOOD_SPREAD.get()).doubleValue();
			// For example, a WOOD_SPREAD of 150 clamps to 1.0, and -20 clamps to 0.0, which stops
			// all spreading.
			double multiplier = Math.max(0.0, Math.min(1.0, burnRatePercent / 100.0)); // clamp 0.0–1.0

			burnChance *= multiplier;

			// Dark Oak Block
			burnChance *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);

			// A player must be inside a cube PLAYER_DISTANCE wide centred on the position, or the
			// stage stays unchanged.
			if (Math.random() <= burnChance && !world
					.method_8390(class_1657.class,
							new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z))
									.method_1014(((Number) BurntBasicConfigConfiguration.PLAYER_DISTANCE.get()).doubleValue() / 2),
							e -> true)
					.isEmpty()) {
				int stageValue = 2; // <- set desired value here
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 state = world.method_8320(pos);
				if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp) {
					if (stageProp.method_11898().contains(stageValue)) {
						world.method_8652(pos,
								(class_2680) state.method_11657((class_2769) stageProp, stageValue), 3);
					}
				}
			}
			// On 10% of calls, the block above is broken without drops, and only if it is in the
			// fire-destroys tag.
			if (Math.random() <= 0.1) {
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_FIRE_DESTROYS)) {
					world.method_22352(class_2338.method_49637(x, y + 1, z), false);
				}
			}
		}
	}
}
