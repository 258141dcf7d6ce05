// Stand-in for Minecraft's ChestBlock (net.minecraft.world.level.block): a chest.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No facing, type or block entity, unlike Minecraft.
 */
public class ChestBlock extends Block {
    public ChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
