package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

/**
 * Shows client-side particles for smoldering slabs: plank smoke when world.method_22348 holds at
 * the slab itself, wood particles otherwise. The block's stage is never read.
 */
public class SmolderingSlabParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			if (world.method_22348(class_2338.method_49637(x, y, z))) {
				{
					// With SMOKE off, this branch shows nothing at all rather than falling back to
					// wood particles.
					if (BurntBasicConfigConfiguration.SMOKE.get()) {
						PlankSmokeParticlesProcedure.execute(world, x, y, z, blockstate);
					}
				}
			} else {
				WoodParticlesProcedure.execute(world, x, y, z);
			}
		}
	}
}
