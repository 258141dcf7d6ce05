/*
 * Flag variant that passes the single string "light_grey" to FlagBlock.
 */
package net.belvilia.burnt.block;

public class LightGreyFlagBlock extends FlagBlock {

    public LightGreyFlagBlock() {
        super("light_grey");
    }

}
