// Stand-in for Minecraft's StructureVoidBlock (net.minecraft.world.level.block): the structure void block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class StructureVoidBlock extends Block {
    public StructureVoidBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
