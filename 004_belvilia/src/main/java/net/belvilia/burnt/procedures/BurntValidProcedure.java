/*
 * Returns the current BURNT_ON value from the basic configuration as a plain boolean.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class BurntValidProcedure {
	public static boolean execute() {
		if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
			return true;
		}
		return false;
	}
}
