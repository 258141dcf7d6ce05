/*
 * Defines the short-lived form of soul ice. Like the plain block, it draws soul particles and
 * hands back a plain SOUL_ICE item stack. From m_6807_ it passes itself and 60 to m_186460_ when
 * m_5776_ is false. In m_213897_ it removes itself and may turn each neighbouring SOUL_ICE into
 * another active block, so a cluster can convert one block after another.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

public class SoulIceActiveBlock extends Block {
    public SoulIceActiveBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState stateFrom, Direction direction) {
        // Returns true whenever the neighbouring state is this same block; any other neighbour
        // falls back to the parent rule.
        return stateFrom.m_60713_(this) || super.m_6104_(state, stateFrom, direction);
    }

    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        // Always answers with the plain SOUL_ICE item, never a stack of the active variant.
        return new ItemStack(BurntAdditionsBlocks.SOUL_ICE);
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        super.m_6807_(state, world, pos, oldState, notify);

        if (!world.m_5776_()) {
            world.m_186460_(pos, this, 60);
        }
    }

    /**
     * Takes a ServerLevel. It plays event 2001 with SOUL_ICE's state id, so the effect matches the
     * plain ice, then clears the position and spreads.
     */
    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Spawn particles
        world.m_46796_(2001, pos, Block.m_49956_(BurntAdditionsBlocks.SOUL_ICE.m_49966_()));

        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

        for (Direction dir : Direction.values()) {
            BlockPos adjacent = pos.m_121945_(dir);
            BlockState adjacentState = world.m_8055_(adjacent);

            // Only plain SOUL_ICE neighbours qualify, each with its own draw that must be at most
            // 0.3; an already active neighbour is left as it is.
            if (adjacentState.m_60713_(BurntAdditionsBlocks.SOUL_ICE) && random.m_188501_() <= 0.3f) {
                // The converted neighbour is itself a SoulIceActiveBlock, so it carries the same
                // m_6807_ and m_213897_ behaviour and can pass the conversion on.
                world.m_7731_(adjacent, BurntAdditionsBlocks.SOUL_ICE_ACTIVE.m_49966_(), 3);
            }
        }
    }

    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        super.m_214162_(state, world, pos, random);

        // One draw of at most 0.3 gates the whole burst, and each burst that passes emits two
        // particles.
        if (random.m_188501_() <= 0.3f) {
            double radius = 0.7;
            for (int i = 0; i < 2; i++) {
                // Each coordinate is the block centre plus (2d-1)*radius for a fresh draw d;
                // d=0.25 gives -0.35, putting x at pos+0.15. Sideways speed is d*0.011-0.001 (d=0
                // gives -0.001, d=1 gives 0.010), and upward speed is d*0.051-0.001 (up to 0.050).
                world.m_7106_(BurntAdditionsParticles.SOUL_PARTICLE,
                        pos.m_123341_() + 0.5 + ((random.m_188500_() * 2) - 1) * radius,
                        pos.m_123342_() + 0.5 + ((random.m_188500_() * 2) - 1) * radius,
                        pos.m_123343_() + 0.5 + ((random.m_188500_() * 2) - 1) * radius,
                        random.m_188500_() * 0.011 - 0.001,
                        random.m_188500_() * 0.051 - 0.001,
                        random.m_188500_() * 0.011 - 0.001);
            }
        }
    }
}
