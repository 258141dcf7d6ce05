/*
 * Defines a FlagBlock variant built with the name "wilderness".
 */
package net.belvilia.burnt.block;

public class WildernessFlagBlock extends FlagBlock {
	public WildernessFlagBlock() {
		super("wilderness");
	}
}
