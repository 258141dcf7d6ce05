// Stand-in for FTB Chunks' FTBChunksWorldConfig (dev.ftb.mods.ftbchunks): the world settings the claim code reads.
package dev.ftb.mods.ftbchunks;

import dev.ftb.mods.ftblibrary.snbt.config.BooleanValue;

public class FTBChunksWorldConfig {
    public static final BooleanValue DISABLE_PROTECTION = new BooleanValue("disable_protection", false);
}
