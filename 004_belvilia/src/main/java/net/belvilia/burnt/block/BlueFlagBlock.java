/*
 * A flag block that passes "blue" to the FlagBlock constructor.
 */
package net.belvilia.burnt.block;

public class BlueFlagBlock extends FlagBlock {
	public BlueFlagBlock() {
		super("blue");
	}
}
