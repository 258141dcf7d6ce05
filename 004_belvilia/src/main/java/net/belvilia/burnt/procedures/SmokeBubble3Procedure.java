/*
 * Returns true once (300 - smokeAir) * 9 reaches 955. A null entity gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 193 gives 107 * 9 = 963, true; 194 gives 954, false.
		if (air_used >= 955) {
			return true;
		}
		return false;
	}
}
