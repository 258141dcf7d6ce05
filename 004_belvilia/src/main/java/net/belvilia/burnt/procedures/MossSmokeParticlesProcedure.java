/*
 * Emits particles for a block on the side where method_8608 is true, branching on its integer
 * "stage" property. At stage 1 or higher, with air above and ground smoke enabled, it hands off to
 * ThickFogParticlesProcedure on a 50% roll. Below 1, including blocks without the property, it
 * emits three fire particles on a 30% roll.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.util.BurntTags;

public class MossSmokeParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double rand = 0;
		double maxPart = 0;
		if (world.method_8608()) {
			// A missing stage property reads as -1, so such blocks take the fire branch.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip4 ? blockstate.method_11654(_getip4) : -1) >= 1) {
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26164(BurntTags.BLOCK_AIR) && BurntBasicConfigConfiguration.GROUND_SMOKE.get()) {
					if (Math.random() <= 0.5) {
						ThickFogParticlesProcedure.execute(world, x, y, z);
					}
				}
			} else {
				if (Math.random() <= 0.3) {
					maxPart = 3;
					rand = 0.7;
					// Offsets are ±1 scaled by 0.7, so particles stay within ±0.7 of the block
					// centre; velocities stay within ±0.1.
					for (int index0 = 0; index0 < (int) maxPart; index0++) {
						world.method_8406(BurntModParticleTypes.FIRE_PARTICLE, x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * rand, y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * rand,
								z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * rand, class_3532.method_15366(world.method_8409(), -0.1, 0.1), class_3532.method_15366(world.method_8409(), -0.1, 0.1),
								class_3532.method_15366(world.method_8409(), -0.1, 0.1));
					}
				}
			}
		}
	}
}
