/*
 * Handles an entity using a hoe-tagged item on the block. It replaces the block with
 * class_2246.field_10362, keeping matching properties through BurntBlockUtil.copyProperties, plays
 * the "item.hoe.till" sound and may call method_7956 on the held stack. getEntityGameType supplies
 * the player mode that gates that last step.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_640;
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class GrassHoeProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (world.method_8608() == false) {
			// The held stack comes from method_6047 for class_1309 entities and is
			// class_1799.field_8037 otherwise; only stacks in BurntTags.ITEM_MC_HOES go on, and a
			// null entity has already returned above.
			if ((entity instanceof class_1309 entityMain ? entityMain.method_6047() : class_1799.field_8037).method_31573(BurntTags.ITEM_MC_HOES)) {
				if (entity instanceof class_1309 entityMain) {
					entityMain.method_23667(class_1268.field_5808, true);
				}
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = class_2246.field_10362.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
				{
					class_1936 _world = world;
					if (_world instanceof class_1937 _level) {
						if (!_level.method_8608()) {
							_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.hoe.till")), class_3419.field_15245, 1, 1);
						} else {
							_level.method_8486((double) x, (double) y, (double) z, class_7923.field_41172.method_10223(class_2960.method_60654("item.hoe.till")), class_3419.field_15245, 1, 1, false);
						}
					}
				}
				// The stack is read again here. getEntityGameType returns null for entities that
				// are not players, so the comparison with class_1934.field_9215 fails for them and
				// method_7956 is skipped.
				if (getEntityGameType(entity) == class_1934.field_9215 && world instanceof class_3218 _level)
					(entity instanceof class_1309 entityMain ? entityMain.method_6047() : class_1799.field_8037).method_7956(1, _level, null, _stkprov -> {});
			}
		}
	}

	/**
	 * Finds a player's mode. A class_3222 reads it from field_13974. A class_1657 whose level has
	 * method_8608() true looks up its profile id in the class_310 player list. Anything else, or
	 * an id not found there, gives null.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 _serverPlayer)
			return _serverPlayer.field_13974.method_14257();
		else if (entity instanceof class_1657 _player && _player.method_37908().method_8608()) {
			class_640 playerInfo = class_310.method_1551().method_1562().method_2871(_player.method_7334().getId());
			if (playerInfo != null)
				return playerInfo.method_2958();
		}
		return null;
	}
}
