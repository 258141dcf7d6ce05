/*
 * When method_8608 is false and the entity's type carries the ENTITY_SNOWBALL tag, passes this
 * position to ExtinguishBlockProcedure. A null entity or any other entity does nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.belvilia.burnt.util.BurntTags;

public class BurntFenceGateSnowballProcedure {

	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && entity.method_5864().method_20210(BurntTags.ENTITY_SNOWBALL)) {
			ExtinguishBlockProcedure.execute(world, x, y, z);
		}
	}

}
