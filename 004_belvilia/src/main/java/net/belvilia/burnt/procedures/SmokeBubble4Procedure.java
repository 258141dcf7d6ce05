/*
 * Returns true once (300 - smokeAir) * 9 reaches 1225. A null entity gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 163 gives 137 * 9 = 1233, true; 164 gives 1224, false.
		if (air_used >= 1225) {
			return true;
		}
		return false;
	}
}
