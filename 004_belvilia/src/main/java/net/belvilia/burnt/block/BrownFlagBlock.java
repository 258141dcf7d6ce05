/*
 * Brown variant of FlagBlock; all behaviour comes from FlagBlock, given the name brown.
 */
package net.belvilia.burnt.block;

public class BrownFlagBlock extends FlagBlock {
	public BrownFlagBlock() {
		super("brown");
	}
}
