/*
 * Lets a fragile hollow log crumble into air on the server, when forest recovery is on and the
 * space above or below it is air.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class BurntHollowLogUpdateProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608())
			return;

		if (!BurntBasicConfigConfiguration.FOREST_RECOVERY.get())
			return;

		double forestRecoverSpeed = BurntBasicConfigConfiguration.FOREST_RECOVER_SPEED.get();
		if (forestRecoverSpeed <= 0)
			return;

		if (blockstate.method_26204().method_9595().method_11663("fragile") instanceof class_2746 fragileProp && blockstate.method_11654(fragileProp)) {

			class_2338 pos = class_2338.method_49637(x, y, z);

			// Only crumble when open above or below
			if (!world.method_22347(pos.method_10084()) && !world.method_22347(pos.method_10074()))
				return;

			// FOREST_RECOVER_SPEED 25 gives 0.25^1.5 = 0.125, a 12.5% chance per call. A value of
			// 100 or more caps the chance at 1, so Math.random() passes on every call.
			double chance = Math.pow(Math.min((forestRecoverSpeed) / 100, 1), 1.5);

			if (Math.random() < chance) {
				world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
			}
		}
	}
}
