/*
 * Declares the black flag by passing "black" to FlagBlock's constructor.
 */
package net.belvilia.burnt.block;

public class BlackFlagBlock extends FlagBlock {
	public BlackFlagBlock() {
		super("black");
	}
}
