/*
 * Spawns particles around a block on the side where method_8608 is true. With 40% chance it emits
 * three moss fire particles scattered around the block centre. When the block's integer "stage"
 * property is at least 1 and ground smoke is on in config, it may also emit thick fog, above or
 * below, wherever the neighbour there is in the air tag. Each emission rolls its own chance, so
 * one call can produce nothing, fire only, fog only, or both.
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

public class MossParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double rand = 0;
		double maxPart = 0;
		// Every step is inside this check, so on the other side the call does nothing.
		if (world.method_8608()) {
			if (Math.random() <= 0.4) {
				maxPart = 3;
				rand = 0.7;
				// Offsets are random in ±1.5 scaled by 0.7, so each particle lands within ±1.05
				// blocks of the centre on each axis; velocities stay within ±0.05.
				for (int index0 = 0; index0 < (int) maxPart; index0++) {
					world.method_8406(BurntModParticleTypes.MOSS_FIRE_PARTICLE, x + 0.5 + class_3532.method_15366(world.method_8409(), -1.5, 1.5) * rand,
							y + 0.5 + class_3532.method_15366(world.method_8409(), -1.5, 1.5) * rand, z + 0.5 + class_3532.method_15366(world.method_8409(), -1.5, 1.5) * rand,
							class_3532.method_15366(world.method_8409(), -0.05, 0.05), class_3532.method_15366(world.method_8409(), -0.05, 0.05), class_3532.method_15366(world.method_8409(), -0.05, 0.05));
				}
			}
			// A block with no integer property named stage yields -1, so it gets no fog; stage 0
			// gets none either.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip2 ? blockstate.method_11654(_getip2) : -1) >= 1) {
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26164(BurntTags.BLOCK_AIR) && BurntBasicConfigConfiguration.GROUND_SMOKE.get()) {
					if (Math.random() <= 0.3) {
						// Fog above starts 1 to 1.5 blocks up, with zero vertical speed and
						// horizontal drift within ±0.3.
						world.method_8406(BurntModParticleTypes.THICK_FOG, x + 0.5, y + class_3532.method_15366(world.method_8409(), 1, 1.5), z + 0.5,
								class_3532.method_15366(world.method_8409(), -0.3, 0.3), 0, class_3532.method_15366(world.method_8409(), -0.3, 0.3));
					}
				}
				if ((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26164(BurntTags.BLOCK_AIR) && BurntBasicConfigConfiguration.GROUND_SMOKE.get()) {
					if (Math.random() <= 0.3) {
						// Fog below spawns between 2 blocks down and the block's own y.
						world.method_8406(BurntModParticleTypes.THICK_FOG, x + 0.5, y + class_3532.method_15366(world.method_8409(), -2, 0), z + 0.5,
								class_3532.method_15366(world.method_8409(), -0.3, 0.3), 0, class_3532.method_15366(world.method_8409(), -0.3, 0.3));
					}
				}
			}
		}
	}
}
