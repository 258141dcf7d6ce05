/*
 * Defines a FlagBlock variant built with the name "white".
 */
package net.belvilia.burnt.block;

public class WhiteFlagBlock extends FlagBlock {
	public WhiteFlagBlock() {
		super("white");
	}
}
