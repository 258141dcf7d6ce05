package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block that can remove itself on a random tick once all six of its neighbours pass m_46859_.
 */
public class BurntSoulLeavesBlock extends Block {

    public BurntSoulLeavesBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    // Leaves with air on all six sides have a 1% chance per random tick to vanish.
    @Override
    public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Because && short-circuits, the random value is only drawn after all six neighbour checks
        // succeed.
        if (world.m_46859_(pos.m_122029_())
                && world.m_46859_(pos.m_122024_())
                && world.m_46859_(pos.m_7494_())
                && world.m_46859_(pos.m_7495_())
                && world.m_46859_(pos.m_122019_())
                && world.m_46859_(pos.m_122012_())
                && random.m_188500_() <= 0.01) {
            // Replaced with the default state of Blocks.f_50016_, using flag 3.
            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }
    }
}
