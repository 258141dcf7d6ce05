// Stand-in for Minecraft's MossBlock (net.minecraft.world.level.block): moss, which spreads with bone meal.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class MossBlock extends Block {
    public MossBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
