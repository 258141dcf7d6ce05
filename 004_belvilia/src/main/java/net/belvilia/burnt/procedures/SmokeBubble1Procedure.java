/*
 * Returns true once (300 - smokeAir) * 9 reaches 415, which is 270 past bubble 0. A null entity
 * gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 253 gives 47 * 9 = 423, true; 254 gives 414, false.
		if (air_used >= 415) {
			return true;
		}
		return false;
	}
}
