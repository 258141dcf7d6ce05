/*
 * Provides an empty collision hook; calling execute has no effect.
 */
package net.belvilia.burnt.procedures;

public class SmokePlayerCollidesWithThisEntityProcedure {
	public static void execute() {
	}
}
