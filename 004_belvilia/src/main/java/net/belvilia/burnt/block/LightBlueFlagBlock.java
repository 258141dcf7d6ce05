/*
 * Flag variant that passes the single string "light_blue" to FlagBlock.
 */
package net.belvilia.burnt.block;

public class LightBlueFlagBlock extends FlagBlock {

    public LightBlueFlagBlock() {
        super("light_blue");
    }

}
