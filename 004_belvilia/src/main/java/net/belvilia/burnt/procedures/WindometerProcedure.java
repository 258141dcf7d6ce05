/*
 * A static execute method sets three local doubles to zero, then returns.
 */
package net.belvilia.burnt.procedures;

public class WindometerProcedure {
	public static void execute() {
		double multiplyer = 0;
		double yCoord = 0;
		double yMultiplyer = 0;
	}
}
