/*
 * On the server side, sets the hit entity burning for 15 seconds. A null entity is ignored.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;

public class FireballProjectileHitsLivingEntityProcedure {
	public static void execute(class_1936 world, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608()) {
			entity.method_5639(15.0F);
		}
	}
}
