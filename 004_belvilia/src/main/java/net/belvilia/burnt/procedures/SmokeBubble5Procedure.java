/*
 * Returns true once (300 - smokeAir) * 9 reaches 1495. A null entity gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 133 gives 167 * 9 = 1503, true; 134 gives 1494, false.
		if (air_used >= 1495) {
			return true;
		}
		return false;
	}
}
