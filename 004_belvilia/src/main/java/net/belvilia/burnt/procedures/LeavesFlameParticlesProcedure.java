/*
 * On the client, with the flames config option on, each call has about a one-in-ten chance to
 * spawn two flame particles around a block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class LeavesFlameParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double count = 0;
		double xpos = 0;
		double zpos = 0;
		if (world.method_8608() && BurntBasicConfigConfiguration.FLAMES.get()) {
			if (Math.random() <= 0.1) {
				count = 2;
				xpos = 0.8;
				zpos = 0.8;
				for (int index0 = 0; index0 < (int) (count); index0++) {
					// Positions scatter up to 0.8 either way from (x+0.5, y+0.6, z+0.5), and the
					// vertical spread also uses xpos; the only motion is upward, from 0 to 0.2.
					world.method_8406(BurntModParticleTypes.FLAMES,
							x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * xpos, y + 0.6 + class_3532.method_15366(world.method_8409(), -1, 1) * xpos,
							z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * zpos, class_3532.method_15366(world.method_8409(), 0, 0), class_3532.method_15366(world.method_8409(), 0, 0.2),
							class_3532.method_15366(world.method_8409(), 0, 0));
				}
			}
		}
	}
}
