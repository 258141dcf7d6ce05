/*
 * Client-side only, on half of the calls: an ember slab at the position emits wood particles, and
 * any other block emits ash particles when the ASH setting is on.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntSlabParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() && Math.random() <= 0.5) {
			if (world.method_8320(class_2338.method_49637(x, y, z))
					.method_26204() == BurntModBlocks.EMBER_SLAB) {
				WoodParticlesProcedure.execute(world, x, y, z);
			} else if (((Boolean) BurntBasicConfigConfiguration.ASH.get()).booleanValue()) {
				AshParticlesProcedure.execute(world, x, y, z);
			}
		}
	}
}
