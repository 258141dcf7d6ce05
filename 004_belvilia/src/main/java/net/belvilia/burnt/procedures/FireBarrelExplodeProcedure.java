/*
 * On the server side, turns the barrel at the given position into a blast block and plays the
 * dragon fireball explosion sound there. The sound goes to the block sound category at volume and
 * pitch 1. The sound is fetched from the sound registry by its id.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;

public class FireBarrelExplodeProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		// found, sx, sy, sz and Radius are declared here but never read.
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double Radius = 0;
		if (!world.method_8608()) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRE_BARREL_BLAST_BLOCK.method_9564(), 3);
			if (world instanceof class_1937 level) {
				if (!level.method_8608()) {
					// Passing null as the player lets the server send the sound to every nearby
					// client.
					level.method_8396(null, class_2338.method_49637(x, y, z), (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("entity.dragon_fireball.explode")), class_3419.field_15254, (float) 1, (float) 1);
				} else {
					level.method_8486(x, y, z, (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("entity.dragon_fireball.explode")), class_3419.field_15254, (float) 1, (float) 1, false);
				}
			}
		}
	}
}
