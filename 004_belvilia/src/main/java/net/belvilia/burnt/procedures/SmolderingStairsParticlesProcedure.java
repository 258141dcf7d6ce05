package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

/**
 * Shows client-side particles for smoldering stairs. Cold blocks with stage below 1 show wood
 * particles. Other blocks show smoke one block above, and only when that space is air.
 */
public class SmolderingStairsParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			// This is the same test as for planks: no stage reads as -1 and no hot flag reads as
			// false.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip2 ? blockstate.method_11654(_getip2) : -1) < 1
					&& (blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp4 && blockstate.method_11654(_getbp4) ? 1 : 0) != 1) {
				WoodParticlesProcedure.execute(world, x, y, z);
			} else {
				// Smoke needs air above, SMOKE turned on and a 70% roll each call. A blocked top
				// shows nothing here, where planks would show wood particles.
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
					if (BurntBasicConfigConfiguration.SMOKE.get()) {
						if (Math.random() <= 0.7) {
							SmokeParticlesProcedure.execute(world, x, y + 1, z);
						}
					}
				}
			}
		}
	}
}
