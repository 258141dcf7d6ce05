/*
 * On the server, when a spray projectile hits an entity other than its own source, plays world
 * event 2001 at the hit point with the SPLASH block-state id about 30% of the time.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class SprayProjectileHitsPlayerProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity, class_1297 sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.method_8608() && !(entity == sourceentity)) {
			if (Math.random() <= 0.3) {
				world.method_20290(2001, class_2338.method_49637(x, y, z),
						class_2248.method_9507(BurntModBlocks.SPLASH.method_9564()));
			}
		}
	}
}
