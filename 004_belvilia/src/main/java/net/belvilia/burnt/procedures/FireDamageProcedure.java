/*
 * Applies fire effects to an entity that touches fire, on the server side only. A sleeping living
 * entity is woken and stood up. Mobs tagged as scared of fire are sent to a spot away from the
 * fire, and villagers also lose three brain memories. When the burn-damage config is on, the
 * entity is set burning and takes 1.0 fire damage. Players are hit only in the game mode that is
 * checked, and only without the checked status effect. Non-players are spared only by the
 * fire-resistant tag. Item entities that are not fire-immune burn longer.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4050;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_5532;
import net.minecraft.class_640;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class FireDamageProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608()) {
			// Both an entity that reports sleeping and one merely in the sleeping pose are woken,
			// and its pose is reset.
			if (entity instanceof class_1309 _livingEntity11 && (_livingEntity11.method_6113() || _livingEntity11.method_18376() == class_4050.field_18078)) {
				_livingEntity11.method_18400();
				_livingEntity11.method_18380(class_4050.field_18076);
			}
			if (entity.method_5864().method_20210(BurntTags.ENTITY_SCARED_OF_FIRE) && entity instanceof class_1308 pathfindingEntity) {
				class_243 vec = null;
				if (pathfindingEntity instanceof class_1314 _mobEntity4) {
					// Pathfinding mobs ask the targeting helper for a spot up to 16 blocks away
					// horizontally and 7 vertically, pointing away from the fire. The helper may
					// return null, and then the mob does not move.
					vec = class_5532.method_31511(_mobEntity4, 16, 7, new class_243(x, y, z));
				} else {
					class_243 awayVector = pathfindingEntity.method_19538().method_1023(x, y, z);
					// An entity standing almost exactly on the fire gives a zero vector that
					// cannot be normalised, so a random horizontal direction from Gaussian values
					// is used instead.
					if (awayVector.method_1027() < 0.0001) {
						awayVector = new class_243(world.method_8409().method_43059(), 0, world.method_8409().method_43059());
					}
					// The distance is 8 plus up to 4 random blocks, so the target lies 8 to 12
					// blocks away on the horizontal plane. The entity's own height is kept.
					awayVector = awayVector.method_1029().method_1021(8 + world.method_8409().method_43058() * 4);
					vec = pathfindingEntity.method_19538().method_1031(awayVector.field_1352, 0, awayVector.field_1350);
				}
				if (vec != null) {
					// Movement speed 1.2 is passed to the navigation as its speed factor.
					pathfindingEntity.method_5942().method_6337(vec.field_1352, vec.field_1351, vec.field_1350, 1.2);
				}
				if (pathfindingEntity instanceof class_1646 _entity) {
					class_4095<class_1646> brain = _entity.method_18868();
					brain.method_18875(class_4140.field_18438);
					brain.method_18875(class_4140.field_18439);
					brain.method_18875(class_4140.field_18445);
				}
			}
			if (BurntBasicConfigConfiguration.BURN_DAMAGE.get()) {
				if (entity instanceof class_1657) {
					// getEntityGameType returns null for any player it cannot resolve, and null
					// never equals the checked mode, so such players take no damage.
					if (getEntityGameType(entity) == class_1934.field_9215 && !(entity instanceof class_1309 _livEnt8 && _livEnt8.method_6059(class_1294.field_5918))) {
						entity.method_5639(2.0F);
						entity.method_5643(new class_1282(world.method_30349().method_46762(class_7924.field_42534).method_46747(class_8111.field_42335)), 1.0F);
					}
				} else if (!entity.method_5864().method_20210(BurntTags.ENTITY_FIRE_RESISTANT)) {
					entity.method_5639(2.0F);
					entity.method_5643(new class_1282(world.method_30349().method_46762(class_7924.field_42534).method_46747(class_8111.field_42335)), 1.0F);
				}
				// Item entities reach here through the non-player branch, so their 2-second burn
				// is extended to 5 seconds unless they are fire-immune.
				if (entity instanceof class_1542 && !entity.method_5753()) {
					entity.method_5639(5.0F);
				}
			}
		}
	}

	/**
	 * Resolves a player's game mode. A server player is read from its interaction manager, and a
	 * client-side player from the client's player list entry. Anything else, or a missing list
	 * entry, gives null. execute only calls this on the server, so the client branch is not
	 * reached from there.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		class_1934 gamemode = null;
		if (entity instanceof class_3222 _serverPlayer8) {
			gamemode = _serverPlayer8.field_13974.method_14257();
		} else if (entity instanceof class_1657 && entity.method_37908().method_8608()) {
			class_310 _mc = class_310.method_1551();
			class_640 _plei = _mc.method_1562().method_2871(((class_1657) entity).method_7334().getId());
			if (_plei != null)
				gamemode = _plei.method_2958();
		}
		return gamemode;
	}
}
