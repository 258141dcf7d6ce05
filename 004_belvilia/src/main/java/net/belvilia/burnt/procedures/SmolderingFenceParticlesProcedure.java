/*
 * Client-side particle choice for a smoldering fence, chosen from its "stage" and "hot" properties
 * and from the block above it.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingFenceParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			// A missing "stage" reads as -1 and a missing "hot" as false, so a state lacking
			// either property lands in this wood-particle branch.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip ? blockstate.method_11654(_getip) : -1) < 1 && !(blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp ? blockstate.method_11654(_getbp) : false)) {
				WoodParticlesProcedure.execute(world, x, y, z);
			} else if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR) && !world.method_22348(class_2338.method_49637(x, y + 1, z))) {
				if (BurntBasicConfigConfiguration.GROUND_SMOKE.get()) {
					ThickFogParticlesProcedure.execute(world, x, y, z);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
				PlankSmokeParticlesProcedure.execute(world, x, y, z, blockstate);
			} else {
				WoodParticlesProcedure.execute(world, x, y, z);
			}
		}
	}
}
