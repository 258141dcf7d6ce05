/*
 * Flag variant that passes the single string "fire" to FlagBlock.
 */
package net.belvilia.burnt.block;

public class FireFlagBlock extends FlagBlock {

    public FireFlagBlock() {
        super("fire");
    }
    
}
