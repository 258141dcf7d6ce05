/*
 * Breaks a burnt vine and spawns a BURNT_VINE item when the entity is in game mode
 * class_1934.field_9215 and world.method_8608() is false. The main-hand item must be
 * class_1802.field_8868 or carry a nonzero level of class_1893.field_9099. The two checks are
 * independent, so a stack meeting both repeats the break and the spawn.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_640;
import net.minecraft.class_7924;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntVineShearsProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && BurntVineShearsProcedure.getEntityGameType(entity) == class_1934.field_9215) {
			if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8868) {
				world.method_22352(class_2338.method_49637(x, y, z), false);
				if (world instanceof class_3218 _level) {
					// The item entity is spawned at the raw coordinates and only when world is a
					// class_3218. Otherwise the vine is broken and nothing drops.
					class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModBlocks.BURNT_VINE));
					entityToSpawn.method_6982(10);
					_level.method_8649(entityToSpawn);
				}
			}
			// The enchantment entry is fetched from the world's registry under
			// class_7924.field_41265 before its level on the held stack is read. Entities that are
			// not class_1309 are checked with class_1799.field_8037.
			if (class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9099),
					(entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)) != 0) {
				world.method_22352(class_2338.method_49637(x, y, z), false);
				if (world instanceof class_3218 _level) {
					class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModBlocks.BURNT_VINE));
					entityToSpawn.method_6982(10);
					_level.method_8649(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Returns null for entities that are neither a class_3222 nor a class_1657 in a world where
	 * method_8608() is true. It also returns null when the player list has no entry for the
	 * player's id, so such entities never pass the mode check.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 serverPlayer) {
			return serverPlayer.field_13974.method_14257();
		} else if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
			class_640 playerinfo = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
			if (playerinfo != null)
				return playerinfo.method_2958();
		}
		return null;
	}
}
