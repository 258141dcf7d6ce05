/*
 * When a fireball is thrown, spawns a fireball projectile on the server side. It starts just below
 * the thrower's eye height and flies along the thrower's look direction at speed 0.5 with no
 * spread.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.belvilia.burnt.entity.FireballEntity;
import net.belvilia.burnt.init.BurntModEntities;

public class FireballThrownProcedure {
	public static void execute(class_1936 world, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608()) {
			class_1937 projectileLevel = entity.method_37908();
			if (!projectileLevel.method_8608()) {
				// The projectile gets no owner, zero damage, silence, no fire of its own, no
				// critical particles and the given pickup rule.
				class_1676 _entityToSpawn = initArrowProjectile(new FireballEntity(BurntModEntities.FIREBALL, projectileLevel), null, 0, true, false, false, class_1665.class_1666.field_7592);
				// Eye height minus 0.1 keeps the spawn point just under the thrower's eyes.
				_entityToSpawn.method_5814(entity.method_23317(), (entity.method_23320() - 0.1), entity.method_23321());
				_entityToSpawn.method_7485(entity.method_5720().field_1352, entity.method_5720().field_1351, entity.method_5720().field_1350, 0.5f, 0);
				projectileLevel.method_8649(_entityToSpawn);
			}
		}
	}

	/**
	 * Applies the shared setup to a projectile and returns the same instance. Setting fire makes
	 * the projectile burn for 100 seconds, and setting particles turns on critical-hit particles.
	 */
	private static class_1665 initArrowProjectile(class_1665 entityToSpawn, class_1297 shooter, float damage, boolean silent, boolean fire, boolean particles, class_1665.class_1666 pickup) {
		entityToSpawn.method_7432(shooter);
		entityToSpawn.method_7438(damage);
		if (silent)
			entityToSpawn.method_5803(true);
		if (fire)
			entityToSpawn.method_5639(100.0F);
		if (particles)
			entityToSpawn.method_7439(true);
		entityToSpawn.field_7572 = pickup;
		return entityToSpawn;
	}
}
