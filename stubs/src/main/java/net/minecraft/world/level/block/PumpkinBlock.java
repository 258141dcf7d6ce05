// Stand-in for Minecraft's PumpkinBlock (net.minecraft.world.level.block): a pumpkin.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PumpkinBlock extends Block {
    public PumpkinBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
