/*
 * Defines a FlagBlock variant built with the name "wind".
 */
package net.belvilia.burnt.block;

public class WindFlagBlock extends FlagBlock {
	public WindFlagBlock() {
		super("wind");
	}
}
