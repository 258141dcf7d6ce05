/*
 * Drops a BURNT_LEAVES item entity at the given coordinates when world.method_8608() is false, the
 * world is a class_3218, and the entity passes two tests. Its game type from getEntityGameType
 * must equal class_1934.field_9215. Its stack from method_6047 must either be
 * class_1802.field_8868 or carry a nonzero level of class_1893.field_9099. Entities that are not
 * class_1309 are tested with class_1799.field_8037 instead.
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
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_640;
import net.minecraft.class_7924;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntLeavesDestroyedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && getEntityGameType(entity) == class_1934.field_9215 && ((entity instanceof class_1309 livingEntity ? livingEntity.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8868
				|| class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9099),
						entity instanceof class_1309 livingEntity ? livingEntity.method_6047() : class_1799.field_8037) != 0)
				&& world instanceof class_3218 _level) {
			class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModBlocks.BURNT_LEAVES));
			entityToSpawn.method_6982(10);
			_level.method_8649(entityToSpawn);
		}
	}

	/**
	 * Returns null for any entity that is neither a class_3222 nor a class_1657 whose world's
	 * method_8608() is true, and also when no class_640 entry exists for the player's id. Null
	 * never equals field_9215, so such entities cause no drop.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 serverPlayer)
			return serverPlayer.field_13974.method_14257();
		else if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
			class_640 playerInfo = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
			if (playerInfo != null)
				return playerInfo.method_2958();
		}
		return null;
	}
}
