/*
 * Plays "burnt:burnt_ambient" at (x, y, z) in category class_3419.field_15256, with both trailing
 * float arguments set to 1. It only does so when the world is a class_1937. Where method_8608() is
 * false the sound goes through method_8396 with a null first argument, and otherwise through
 * method_8486 with a final false. None of the locals declared first is read afterwards.
 */
package net.belvilia.burnt.procedures;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class BurntForestSoundProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean success = false;
		double index = 0;
		double index2 = 0;
		double size = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		new JsonObject();
		new JsonObject();
		String secondSoundId = "";
		new JsonArray();
		if (world instanceof class_1937 level) {
			if (!level.method_8608()) {
				// The sound is fetched from class_7923.field_41172 by its identifier on each call,
				// so nothing is cached between plays.
				level.method_8396(null, class_2338.method_49637(x, y, z),
					class_7923.field_41172.method_10223(class_2960.method_60654("burnt:burnt_ambient")), class_3419.field_15256, 1, 1);
			} else {
				level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("burnt:burnt_ambient")), class_3419.field_15256, 1, 1, false);
			}
		}
	}
}
