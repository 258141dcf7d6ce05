/*
 * Decides whether rain reaches a block position. A global override forces true; otherwise the
 * world must be raining, the biome must be tagged overworld and not cave, and its precipitation at
 * that spot must be rain. Finally, the sky must be visible above the block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_6880;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.util.BurntTags;

public class IsRainingProcedure {
	/**
	 * Reports only the world-wide rain flag, skipping the override, biome and sky checks that
	 * execute applies.
	 */
	public static boolean isGloballyRaining(class_1936 world) {
		return world.method_8401().method_156();
	}

	public static boolean execute(class_1936 world, double x, double y, double z) {
		if (BurntMod.forceRain) {
			return true;
		}

		class_2338 pos = class_2338.method_49637(x, y, z);
		class_6880<class_1959> biome = world.method_23753(pos);

		// Without global rain nothing counts as raining.
		if (!world.method_8401().method_156()) {
			return false;
		}

		if (!biome.method_40220(BurntTags.BIOME_MC_IS_OVERWORLD)) {
			return false;
		}
		if (biome.method_40220(BurntTags.BIOME_MC_IS_CAVE)) {
			return false;
		}
		try {
			// Any exception from the precipitation lookup is treated as no rain.
			if (biome.comp_349().method_48162(pos) != class_1959.class_1963.field_9382) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		// Leaves below the position lead to the same one-block-up sky test as the default case at
		// the end.
		if (world.method_8320(pos.method_10074()).method_26164(BurntTags.BLOCK_MC_LEAVES)) {
			return world.method_22348(pos.method_10084());
		}
		// When the position itself is leaves, sky visibility is tested two blocks up instead of
		// one, so the leaf block itself is skipped.
		if (world.method_8320(pos).method_26164(BurntTags.BLOCK_MC_LEAVES)) {
			return world.method_22348(pos.method_10084().method_10084());
		}
		return world.method_22348(pos.method_10084());
	}
}
