/*
 * Damages an entity touching a log block whose "stage" integer property is at least 1, only when
 * world.method_8608() is false and BURN_DAMAGE is on. A class_1657 is hurt only with game type
 * class_1934.field_9215 and without the class_1294.field_5918 effect. Other entities are hurt
 * unless their type is tagged ENTITY_FIRE_RESISTANT. The hurt is method_5639(2.0F) and 1.0F damage
 * of type class_8111.field_42335.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_640;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class BurntLogsFireDamageProcedure {
	public static void execute(class_1936 world, class_2680 blockstate, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && (BurntBasicConfigConfiguration.BURN_DAMAGE.get() == true)) {
			// A missing class_2758 "stage" property yields -1, so such blocks, like stage 0, cause
			// no damage.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip ? blockstate.method_11654(_getip) : -1) >= 1) {
				if (entity instanceof class_1657) {
					if (getEntityGameType(entity) == class_1934.field_9215
							&& !(entity instanceof class_1309 _livEnt && _livEnt.method_6059(class_1294.field_5918))) {
						entity.method_5639(2.0F);
						entity.method_5643(new class_1282(world.method_30349().method_46762(class_7924.field_42534).method_46747(class_8111.field_42335)), 1.0F);
					}
				} else if (!entity.method_5864().method_20210(BurntTags.ENTITY_FIRE_RESISTANT)) {
					entity.method_5639(2.0F);
					entity.method_5643(new class_1282(world.method_30349().method_46762(class_7924.field_42534).method_46747(class_8111.field_42335)), 1.0F);
				}
				// Reached after either branch, so a class_1542 outside ENTITY_FIRE_RESISTANT gets
				// method_5639(2.0F) first and then method_5639(5.0F) while method_5753() is false.
				if (entity instanceof class_1542 && !entity.method_5753()) {
					entity.method_5639(5.0F);
				}
			}
		}
	}

	/**
	 * Only a class_3222, or a class_1657 in a world whose method_8608() is true with a class_640
	 * entry, gets a non-null game type; null never equals field_9215.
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
