/*
 * True when (300 - smokeAir) * 9 >= 2430, that is, when smokeAir is at most 30; a null entity
 * gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class ChokeBubble8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (300 - (BurntModVariables.PlayerVariables.get(entity)).smokeAir) * 9 >= 2430;
	}
}
