/*
 * Applies fire to one entity when BURN_DAMAGE is on and world.method_8608() is false. A class_1657
 * is hit only if its game type is class_1934.field_9215 and it lacks the class_1294.field_5918
 * effect. Any other entity is hit unless its type is tagged ENTITY_FIRE_RESISTANT. A hit calls
 * method_5639(2.0F) and deals 1.0 damage of the class_8111.field_42335 type. A class_1542 for
 * which method_5753() is false also gets method_5639(5.0F).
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
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_640;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class BurntFireDamageProcedure {

	public static void execute(class_1936 world, class_1297 entity) {
		// A null entity leaves the call with no effect.
		if (entity == null)
			return;
		if (!world.method_8608() && BurntBasicConfigConfiguration.BURN_DAMAGE.get()) {

			if (entity instanceof class_1657) {
				// If getEntityGameType returns null, the comparison fails and the player takes no
				// fire.
				if ((getEntityGameType(entity) == class_1934.field_9215) && !((entity instanceof class_1309 _livEnt ? _livEnt.method_6059(class_1294.field_5918) : false))) {
					entity.method_5639(2.0F);
					entity.method_5643(new class_1282(world.method_30349().method_46762(class_7924.field_42534).method_46747(class_8111.field_42335)), 1.0F);
				}
			} else if (!entity.method_5864().method_20210(BurntTags.ENTITY_FIRE_RESISTANT)) {
				entity.method_5639(2.0F);
				entity.method_5643(new class_1282(world.method_30349().method_46762(class_7924.field_42534).method_46747(class_8111.field_42335)), 1.0F);
			}

			// This check runs whatever happened above. A class_1542 not tagged fire resistant gets
			// method_5639(2.0F) first and then method_5639(5.0F).
			if (entity instanceof class_1542 && !entity.method_5753()) {
				entity.method_5639(5.0F);
			}
		}
	}

	/**
	 * A class_3222 gets its game type from field_13974. Another class_1657 whose world reports
	 * method_8608() true is looked up by profile id in the client's player list. Every other
	 * entity, or a missing list entry, gives null.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 serverPlayer) {
			return serverPlayer.field_13974.method_14257();
		} else if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
			class_640 playerInfo = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
			if (playerInfo != null) {
				return playerInfo.method_2958();
			}
		}
		return null;
	}
}
