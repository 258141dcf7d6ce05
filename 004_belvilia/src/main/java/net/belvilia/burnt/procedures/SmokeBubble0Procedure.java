/*
 * Returns true once (300 - smokeAir) * 9 reaches 145. A null entity gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 283 gives 17 * 9 = 153, true; 284 gives 144, false.
		if (air_used >= 145) {
			return true;
		}
		return false;
	}
}
