/*
 * Takes a world and does nothing with it, because the method body is empty.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

public class PlumeScoreboardInitProcedure {
	public static void execute(class_1936 world) {
	}
}
