// Stand-in for Minecraft's MelonBlock (net.minecraft.world.level.block): a melon.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class MelonBlock extends Block {
    public MelonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
