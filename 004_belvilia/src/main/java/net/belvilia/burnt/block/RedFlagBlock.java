/*
 * A FlagBlock that passes "red" to its superclass constructor.
 */
package net.belvilia.burnt.block;

public class RedFlagBlock extends FlagBlock {
    public RedFlagBlock() {
        super("red");
    }
}
