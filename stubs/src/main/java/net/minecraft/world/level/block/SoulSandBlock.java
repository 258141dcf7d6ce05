// Stand-in for Minecraft's SoulSandBlock (net.minecraft.world.level.block): soul sand.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Carries no lowered shape of its own, unlike the public soul sand.
 */
public class SoulSandBlock extends Block {
    public SoulSandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
