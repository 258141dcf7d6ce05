// Stand-in for Minecraft's HayBlock (net.minecraft.world.level.block): a hay bale, set along an axis.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike Minecraft, falls onto this hay are not softened.
 */
public class HayBlock extends RotatedPillarBlock {
    public HayBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
