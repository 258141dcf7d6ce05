/*
 * Returns true once (300 - smokeAir) * 9 reaches 2035. A null entity gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 73 gives 227 * 9 = 2043, true; 74 gives 2034, false.
		if (air_used >= 2035) {
			return true;
		}
		return false;
	}
}
