/*
 * Breaks the block at the given coordinates and drops a BURNT_LEAVES item there, but only when
 * world.method_8608() is false and the entity's game type is class_1934.field_9215. Two
 * independent checks on the method_6047 stack each trigger this. One passes when the stack is the
 * class_1802.field_8868 item. The other passes when the stack has a nonzero class_1893.field_9099
 * level.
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

public class BurntLeavesShearsProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && getEntityGameType(entity) == class_1934.field_9215) {
			if ((entity instanceof class_1309 livingEntity ? livingEntity.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8868) {
				// method_22352 is called with false before the spawn. The item is created only
				// when the world is a class_3218, so on other class_1936 implementations the block
				// is removed with no item.
				world.method_22352(class_2338.method_49637(x, y, z), false);
				if (world instanceof class_3218 _level) {
					class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModBlocks.BURNT_LEAVES));
					entityToSpawn.method_6982(10);
					_level.method_8649(entityToSpawn);
				}
			}
			if (class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9099),
					entity instanceof class_1309 livingEntity ? livingEntity.method_6047() : class_1799.field_8037) != 0) {
				world.method_22352(class_2338.method_49637(x, y, z), false);
				if (world instanceof class_3218 _level) {
					class_1542 entityToSpawn = new class_1542(_level, x, y, z, new class_1799(BurntModBlocks.BURNT_LEAVES));
					entityToSpawn.method_6982(10);
					_level.method_8649(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Null results, for non-players or when no class_640 entry is found, never equal field_9215,
	 * so nothing is broken for them.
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
