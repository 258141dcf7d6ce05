package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

/**
 * Picks client-side particles for smoldering planks from the block's stage, its hot flag and what
 * sits above it.
 */
public class SmolderingPlanksParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608()) {
			// A missing stage counts as -1 and a missing hot flag as false. A block with stage 0
			// or no stage that is not hot gets only wood particles; stage 1 or more, or hot, goes
			// on to the smoke checks.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip2 ? blockstate.method_11654(_getip2) : -1) < 1
					&& (blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp4 && blockstate.method_11654(_getbp4) ? 1 : 0) != 1) {
				WoodParticlesProcedure.execute(world, x, y, z);
			} else {
				// Air above with method_22348 false shows ground fog, and only when GROUND_SMOKE
				// is on. Air above with it true shows plank smoke. A non-air block above falls
				// back to wood particles.
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)
						&& !world.method_22348(class_2338.method_49637(x, y + 1, z))) {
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
}
