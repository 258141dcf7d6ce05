/*
 * Scores the biome at a position from 0 to 100. It starts at 100 and subtracts a fixed amount for
 * each BurntTags biome tag it matches and for the dark_forest id. The deductions stack.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.belvilia.burnt.util.BurntTags;

public class BiomeChanceProcedure {
	public static double execute(class_1936 world, double x, double y, double z) {
		double chance = 0;
		class_6880<class_1959> biome = null;
		chance = 100;
		biome = world.method_23753(class_2338.method_49637(x, y, z));
		// Each check is independent. A biome tagged both wet and swamp gives 100 - 20 - 25 = 55.
		if (biome.method_40220(BurntTags.BIOME_INCREASED_FIRE_BURNOUT)) {
			chance = chance - 10;
		}
		if (biome.method_40220(BurntTags.BIOME_IS_COLD)) {
			chance = chance - 10;
		}
		if (biome.method_40220(BurntTags.BIOME_IS_WET)) {
			chance = chance - 20;
		}
		if (biome.method_40220(BurntTags.BIOME_IS_SWAMP)) {
			chance = chance - 25;
		}
		if (biome.method_40226(class_2960.method_60654("dark_forest"))) {
			chance = chance - 25;
		}
		// The five deductions total 90, so the lowest reachable value is 10. The clamp still
		// bounds the result to 0..100.
		return Math.max(0, Math.min(100, chance));
	}
}
