// Stand-in for Minecraft's MangroveRootsBlock (net.minecraft.world.level.block): mangrove roots.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class MangroveRootsBlock extends Block {
    public MangroveRootsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
