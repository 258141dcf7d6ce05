// Stand-in for Minecraft's PowderSnowBlock (net.minecraft.world.level.block): powder snow.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PowderSnowBlock extends Block {
    public PowderSnowBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
