/*
 * Server-side tick for burning planks. Protected positions become burnt planks at once, and
 * otherwise only a state whose hot property is true does anything. With the mod on, a chance from
 * the spread setting or the biome procedure decides whether the block is replaced by a random
 * block from the smoldering planks tag at stage 1. With the mod off, the block becomes burnt
 * planks.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class PlanksStarterTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double chance = 0;
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
			} else if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp ? blockstate.method_11654(_getbp) : false) == true) {
				if ((boolean) BurntBasicConfigConfiguration.BURNT_ON.get()) {
					if (!(boolean) BurntBasicConfigConfiguration.BIOME.get()) {
						// The spread setting is read as a percent, capped at 100, raised to the
						// power 1.5 and scaled by 0.99. A setting of 50 gives about 0.35, and 100
						// or more gives 0.99.
						chance = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get().doubleValue() / 100, 1), 1.5) * 0.99;
					} else if ((boolean) BurntBasicConfigConfiguration.BIOME.get()) {
						chance = BiomeSpecificProcedure.execute(world, x, y, z);
					}
					if (Math.random() <= chance) {
						// random block from the smoldering planks tag, air if the tag is empty
						world.method_8652(class_2338.method_49637(x, y, z),
								blockStateWithInt(class_7923.field_41175.method_40260(BurntTags.BLOCK_SMOLDERING_PLANKS)
										.method_40243(world.method_8409())
										.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
										.comp_349().method_9564(), "stage", 1),
								3);
					}
				} else {
					world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PLANKS.method_9564(), 3);
				}
			}
		}
	}

	/**
	 * Applies newValue only if the named property is an integer property that allows it, and
	 * otherwise returns the state as it was.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue)
				? blockState.method_11657(ip, newValue)
				: blockState;
	}
}
