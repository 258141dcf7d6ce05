/*
 * Lets a projectile put out burnt mangrove roots: when the immediate source entity's type has the
 * BurntTags.ENTITY_SNOWBALL tag and world.method_8608() is false, ExtinguishBlockProcedure runs at
 * x, y, z.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;

/**
 * Snowball interaction for burnt mangrove roots.
 */
public class BurntMangroveRootsSnowballProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 immediatesourceentity) {
		// A null source entity leaves the block unchanged.
		if (immediatesourceentity == null)
			return;
		// Snowball extinguishes burning state
		if (!world.method_8608() && immediatesourceentity.method_5864().method_20210(net.belvilia.burnt.util.BurntTags.ENTITY_SNOWBALL)) {
			ExtinguishBlockProcedure.execute(world, x, y, z);
		}
	}
}
