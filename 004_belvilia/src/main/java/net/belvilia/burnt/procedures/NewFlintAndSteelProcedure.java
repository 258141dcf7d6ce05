/*
 * Handles a fire-starting use by an entity on the side where method_8608 is false. It acts only if
 * the entity's game mode is not one excluded value and method_5869 is false. BURNT_ON must be set
 * and a specific game rule on, and the main-hand item must be one of two specific items. It then
 * swings the main hand and plays the flintandsteel use sound at the position. Finally it passes
 * the block hit by a ray from the entity's eye to StartFlintBurnProcedure.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_640;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class NewFlintAndSteelProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		// The public entry passes null as the event.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		// A null entity ends the call before the world is touched.
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Non-players get null from getEntityGameType, which never equals the excluded mode, so
		// they pass this check.
		if (!world.method_8608() && getEntityGameType(entity) != class_1934.field_9219) {
			if (!entity.method_5869()) {
				if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
					if (world.method_8401().method_146().method_8355(class_1928.field_19387)) {
						if (((entity instanceof class_1309 _entGetArmor ? _entGetArmor.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8884
								|| (entity instanceof class_1309 _entGetArmor ? _entGetArmor.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8814)) {
							{
								if (entity instanceof class_1309 _livEnt)
									_livEnt.method_23667(class_1268.field_5808, true);
							}
							if (world instanceof class_1937 _level) {
								if (!_level.method_8608()) {
									_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.flintandsteel.use")),
											class_3419.field_15248, 1, 1);
								} else {
									_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.flintandsteel.use")), class_3419.field_15248, 1, 1, false);
								}
							}
							// The same ray is built three times, once per coordinate, starting at
							// method_5836 and ending at that point plus the method_5828 direction
							// scaled by 5.0.
							StartFlintBurnProcedure.execute(world, (entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5.0)),
									class_3959.class_3960.field_17559, class_3959.class_242.field_1347, entity))).method_17777().method_10263(),
									(entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5.0)), class_3959.class_3960.field_17559,
											class_3959.class_242.field_1347, entity))).method_17777().method_10264(),
									(entity.method_37908().method_17742(new class_3959(entity.method_5836(1f), entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(5.0)), class_3959.class_3960.field_17559,
											class_3959.class_242.field_1347, entity))).method_17777().method_10260());
						}
					}
				}
			}
		}
	}

	/**
	 * Server players read the mode from their field_13974 manager. Players in a client world look
	 * up their list entry by profile id through the client instance and return null if it is
	 * absent. Any other entity returns null.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 _serverPlayer)
			return _serverPlayer.field_13974.method_14257();
		if (entity instanceof class_1657 _tmpPlayer && _tmpPlayer.method_37908().method_8608()) {
			class_640 playerInfo = class_310.method_1551().method_1562().method_2871(_tmpPlayer.method_7334().getId());
			if (playerInfo != null)
				return playerInfo.method_2958();
		}
		return null;
	}
}
