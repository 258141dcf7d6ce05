/*
 * Flag variant that passes the single string "purple" to FlagBlock.
 */
package net.belvilia.burnt.block;

public class PurpleFlagBlock extends FlagBlock {

    public PurpleFlagBlock() {
        super("purple");
    }

}
