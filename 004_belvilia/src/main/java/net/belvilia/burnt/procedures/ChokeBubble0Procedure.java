/*
 * True when (300 - smokeAir) * 9 >= 270, that is, when smokeAir is at most 270; a null entity
 * gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.entity.Entity;
import net.belvilia.burnt.network.BurntModVariables;

public class ChokeBubble0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (300 - (BurntModVariables.PlayerVariables.get(entity)).smokeAir) * 9 >= 270;
	}
}
