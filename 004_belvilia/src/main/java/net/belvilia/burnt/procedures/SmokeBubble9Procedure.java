/*
 * Returns true once (300 - smokeAir) * 9 reaches 2555, only 250 past bubble 8. A null entity gives
 * false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 16 gives 284 * 9 = 2556, true; 17 gives 2547, false.
		if (air_used >= 2555) {
			return true;
		}
		return false;
	}
}
