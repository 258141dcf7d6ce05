/*
 * Flag variant that passes the single string "green" to FlagBlock.
 */
package net.belvilia.burnt.block;

public class GreenFlagBlock extends FlagBlock {

    public GreenFlagBlock() {
        super("green");
    }

}
