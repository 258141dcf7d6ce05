/*
 * Extinguishes burnt moss carpet at x, y, z through ExtinguishBlockProcedure when hit by an entity
 * whose type has the BurntTags.ENTITY_SNOWBALL tag and world.method_8608() is false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;

public class BurntMossCarpetSnowballProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Snowball extinguishes burning state
		if (!world.method_8608() && immediatesourceentity.method_5864().method_20210(net.belvilia.burnt.util.BurntTags.ENTITY_SNOWBALL)) {
			ExtinguishBlockProcedure.execute(world, x, y, z);
		}
	}
}
