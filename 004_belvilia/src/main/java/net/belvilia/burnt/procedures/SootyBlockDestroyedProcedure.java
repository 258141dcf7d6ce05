/*
 * Drops one BurntModItems.SOOT item at (x, y, z) when getEntityGameType reports
 * class_1934.field_9215 for entity. Nothing spawns for a null entity, when world.method_8608() is
 * true, or when world is not a class_3218.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_640;
import net.belvilia.burnt.init.BurntModItems;

public class SootyBlockDestroyedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608()) {
			if (getEntityGameType(entity) == class_1934.field_9215) {
				if (world instanceof class_3218 _level) {
					class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModItems.SOOT));
					// The new class_1542 gets method_6982(10) before it is added to the level.
					entityToSpawn.method_6982(10);
					_level.method_8649(entityToSpawn);
				}
			}
		}
	}

	/**
	 * For a class_3222, the game type comes from its field_13974. For a class_1657 whose own world
	 * reports method_8608() true, it comes from the class_310 player list entry found by profile
	 * id. All other cases return null, which never equals field_9215, so nothing drops.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 serverPlayer) {
			return serverPlayer.field_13974.method_14257();
		} else if (entity instanceof class_1657 && entity.method_37908().method_8608()) {
			class_640 playerInfo = class_310.method_1551().method_1562().method_2871(((class_1657) entity).method_7334().getId());

			if (playerInfo != null)
				return playerInfo.method_2958();
			else
				return null;
		} else {
			return null;
		}
	}
}
