// Stand-in for Minecraft's MyceliumBlock (net.minecraft.world.level.block): mycelium.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No spreading, unlike Minecraft's mycelium.
 */
public class MyceliumBlock extends SnowyDirtBlock {
    public MyceliumBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
