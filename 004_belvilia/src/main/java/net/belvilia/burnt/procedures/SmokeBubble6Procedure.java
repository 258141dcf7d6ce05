/*
 * Returns true once (300 - smokeAir) * 9 reaches 1765. A null entity gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 103 gives 197 * 9 = 1773, true; 104 gives 1764, false.
		if (air_used >= 1765) {
			return true;
		}
		return false;
	}
}
