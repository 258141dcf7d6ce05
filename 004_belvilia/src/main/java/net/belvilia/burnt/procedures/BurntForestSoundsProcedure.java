/*
 * Plays "burnt:burnt_ambient" at (x, y, z), with both trailing float arguments set to 1. It picks
 * method_8396 when method_8608() is false and method_8486 otherwise. A world that isn't a
 * class_1937 gets no sound.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class BurntForestSoundsProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world instanceof class_1937 level) {
			if (!level.method_8608()) {
				level.method_8396(null, class_2338.method_49637(x, y, z),
					class_7923.field_41172.method_10223(class_2960.method_60654("burnt:burnt_ambient")), class_3419.field_15256, 1, 1);
			} else {
				// This branch passes raw coordinates and a final false, instead of a block
				// position and a null first argument.
				level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("burnt:burnt_ambient")), class_3419.field_15256, 1, 1, false);
			}
		}
	}
}
