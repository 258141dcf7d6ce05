/*
 * Returns true once (300 - smokeAir) * 9 reaches 685. A null entity gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class SmokeBubble2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double air_used = 0;
		air_used = 300 - ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir;
		air_used = air_used * 9;
		// smokeAir 223 gives 77 * 9 = 693, true; 224 gives 684, false.
		if (air_used >= 685) {
			return true;
		}
		return false;
	}
}
