/*
 * A FlagBlock variant that gives "creeper" to the shared constructor.
 */
package net.belvilia.burnt.block;

public class CreeperFlagBlock extends FlagBlock {
	public CreeperFlagBlock() {
		super("creeper");
	}
}
