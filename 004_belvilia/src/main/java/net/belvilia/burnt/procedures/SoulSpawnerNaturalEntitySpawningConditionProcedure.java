/*
 * Always returns true, so any check that uses it always passes.
 */
package net.belvilia.burnt.procedures;

public class SoulSpawnerNaturalEntitySpawningConditionProcedure {
	public static boolean execute() {
		return (true);
	}
}
