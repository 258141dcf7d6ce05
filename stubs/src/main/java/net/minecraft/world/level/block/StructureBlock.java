// Stand-in for Minecraft's StructureBlock (net.minecraft.world.level.block): the structure block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Has no mode property, unlike the public structure block.
 */
public class StructureBlock extends Block {
    public StructureBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
