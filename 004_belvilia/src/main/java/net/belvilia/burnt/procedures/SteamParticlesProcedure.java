/*
 * On the client, when the SMOKE config option is on, occasionally emits one steam particle above
 * the block. Each call spawns at most one particle.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class SteamParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() && BurntBasicConfigConfiguration.SMOKE.get()) {
			if (Math.random() <= 0.05) {
				world.method_8406(BurntModParticleTypes.MEDIUM_STEAM_PARTICLE, x + 0.5, y + 1.5, z + 0.5, 0.8, 0.2, 0.5);
			} else if (Math.random() <= 0.02) {
				world.method_8406(BurntModParticleTypes.LARGE_STEAM_PARTICLE, x + 0.3, y + 1.5, z + 0.3, 0.8, 0.2, 0.5);
			}
		}
	}
}
