/*
 * Returns true once (300 - smokeAir) * 9 reaches 2305. A null entity gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 43 gives 257 * 9 = 2313, true; 44 gives 2304, false.
		if (air_used >= 2305) {
			return true;
		}
		return false;
	}
}
