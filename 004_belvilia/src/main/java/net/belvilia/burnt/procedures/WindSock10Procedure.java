/*
 * Returns true when the shared windSpeed is 4 or more, otherwise false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.network.BurntModVariables;

public class WindSock10Procedure {
	public static boolean execute(class_1936 world) {
		if ((BurntModVariables.MapVariables.get(world).windSpeed) >= 4) {
			return true;
		}
		return false;
	}
}
