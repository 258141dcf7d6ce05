/*
 * Runs on the server while the holder's extinguisherOn flag is set. Each call spawns one silent,
 * harmless SprayEntity just ahead of the holder's eyes, aimed along the holder's look direction.
 * It then takes one point of durability from the stack, but only in the game mode checked below.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_640;
import net.belvilia.burnt.entity.SprayEntity;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.network.BurntModVariables;

public class ExtinguisherSprayingProcedure {
	public static void execute(class_1936 world, class_1297 entity, class_1799 itemstack) {
		if (entity == null)
			return;
		if (!world.method_8608() && BurntModVariables.PlayerVariables.get(entity).extinguisherOn) {
			if (world instanceof class_3218 projectileLevel) {
				// No shooter and zero damage are set, and the silent flag is true, so the spray
				// makes no sound and does no arrow damage.
				class_1676 _entityToSpawn = initArrowProjectile(new SprayEntity(BurntModEntities.SPRAY, projectileLevel), null, 0, true, false, false,
						class_1665.class_1666.field_7592);
				// Spawns one block along the look vector from the entity's feet, raised by 0.8.
				// For example, a holder at (10, 64, 10) looking along +x, with a look vector of
				// (1, 0, 0), spawns it at (11, 64.8, 10).
				_entityToSpawn.method_5814((entity.method_23317() + (entity.method_5720()).field_1352), (entity.method_23318() + (entity.method_5720()).field_1351 + 0.8),
						(entity.method_23321() + (entity.method_5720()).field_1350));
				// Velocity is the look vector with 0.2 added upward, at speed 1 and spread 0, so
				// every spray follows the same slightly lifted path.
				_entityToSpawn.method_7485((entity.method_5720()).field_1352, (entity.method_5720()).field_1351 + 0.2, (entity.method_5720()).field_1350, 1, 0);
				projectileLevel.method_8649(_entityToSpawn);
			}
			// Durability is lost only when the holder's game mode is the one compared here. A null
			// mode from getEntityGameType never matches, so other entities never wear the stack
			// down.
			if (getEntityGameType(entity) == class_1934.field_9215) {
				if (world instanceof class_3218 level) {
					// Damages the stack by 1 with no player and an empty break callback, so
					// nothing extra happens when it breaks.
					itemstack.method_7956(1, level, null, item -> {
					});
				}
			}
		}
	}

	/**
	 * Sets the shooter, the base damage and the optional silent, fire and critical flags on the
	 * projectile, then applies the pickup rule and returns the same instance so the call can be
	 * chained.
	 */
	private static class_1665 initArrowProjectile(class_1665 entityToSpawn, class_1297 shooter, float damage, boolean silent, boolean fire, boolean particles,
			class_1665.class_1666 pickup) {
		entityToSpawn.method_7432(shooter);
		entityToSpawn.method_7438(damage);
		if (silent)
			entityToSpawn.method_5803(true);
		if (fire)
			entityToSpawn.method_5639(100);
		if (particles)
			entityToSpawn.method_7439(true);
		entityToSpawn.field_7572 = pickup;
		return entityToSpawn;
	}

	/**
	 * On the server, the game mode comes from a server player's interaction manager. For a
	 * client-side player, it comes from the player-list entry looked up by UUID, which may be
	 * missing. Any other entity returns null.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 _serverPlayer)
			return _serverPlayer.field_13974.method_14257();
		else if (entity instanceof class_1657 _player && _player.method_37908().method_8608()) {
			class_640 _npi = class_310.method_1551().method_1562().method_2871(_player.method_7334().getId());
			return _npi != null ? _npi.method_2958() : null;
		}
		return null;
	}
}
