/*
 * Spawns rising flesh-bubble particles above a block, and now and then a bubble pop sound, only
 * while world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class FleshBubblesParticlesProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRotation = 0;
		double particleDistance = 0;
		if (world.method_8608()) {
			if (Math.random() <= 0.5) {
				// Runs on half of the calls; the particle starts one block up at random x and z
				// offsets in [0, 1) and moves upward at 0.06.
				world.method_8406(BurntModParticleTypes.FLESH_BUBBLE, x + class_3532.method_15366(world.method_8409(), 0, 1), y + 1, z + class_3532.method_15366(world.method_8409(), 0, 1), 0, 0.06, 0);
				// Five percent of the calls that spawned a particle, so 2.5% of all calls, also
				// play the sound at volume and pitch 1.
				if (Math.random() <= 0.05 && world instanceof class_1937 _level) {
					if (!_level.method_8608()) {
						_level.method_8396(null, class_2338.method_49637(x, y, z),
								class_7923.field_41172.method_10223(class_2960.method_60654("block.bubble_column.bubble_pop")), class_3419.field_15256, 1, 1);
					} else {
						_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("block.bubble_column.bubble_pop")), class_3419.field_15256, 1, 1, false);
					}
				}
			}
		}
	}
}
