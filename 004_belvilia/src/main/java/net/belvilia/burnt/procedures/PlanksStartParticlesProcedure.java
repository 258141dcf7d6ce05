/*
 * Chooses particles for planks that are starting to burn, on the client only: large flames when
 * the block above is in the air tag and the flames setting is on, otherwise wood particles.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class PlanksStartParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
				if ((boolean) BurntBasicConfigConfiguration.FLAMES.get()) {
					LargeFlameParticlesProcedure.execute(world, x, y, z);
				}
			} else {
				WoodParticlesProcedure.execute(world, x, y, z);
			}
		}
	}
}
