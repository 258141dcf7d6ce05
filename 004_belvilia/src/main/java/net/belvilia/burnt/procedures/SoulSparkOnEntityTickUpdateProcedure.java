/*
 * When the entity's level returns false from m_5776_(), calls m_146870_() on the entity each time
 * this runs; a null entity is ignored.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;

public class SoulSparkOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
	}
}
