/*
 * A FlagBlock variant that gives "cyan" to the shared constructor.
 */
package net.belvilia.burnt.block;

public class CyanFlagBlock extends FlagBlock {
	public CyanFlagBlock() {
		super("cyan");
	}
}
