// Stand-in for Minecraft's GrassBlock (net.minecraft.world.level.block): grass, which spreads over dirt.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrassBlock extends SnowyDirtBlock {
    public GrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
