/*
 * Picks client-side particles for a burning bamboo stairs block whose stage is at least 1. It uses
 * smoke from PlankSmokeParticlesProcedure when the block above is in BLOCK_AIR and the SMOKE
 * option is on. When the block above is outside that tag, it calls WoodParticlesProcedure instead.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class BambooStairsParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608() && (blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip16
				? (blockstate.method_11654(_getip16))
				: -1) >= 1) {
			// With open air above but SMOKE off, neither procedure runs.
			if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26164(BurntTags.BLOCK_AIR)) {
				if (BurntBasicConfigConfiguration.SMOKE.get() == true) {
					PlankSmokeParticlesProcedure.execute(world, x, y, z, blockstate);
				}
			} else {
				WoodParticlesProcedure.execute(world, x, y, z);
			}
		}
	}
}
