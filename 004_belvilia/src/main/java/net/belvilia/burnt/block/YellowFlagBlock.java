/*
 * Flag block locked to the "yellow" variant name.
 */
package net.belvilia.burnt.block;

public class YellowFlagBlock extends FlagBlock {
	public YellowFlagBlock() {
		super("yellow");
	}
}
