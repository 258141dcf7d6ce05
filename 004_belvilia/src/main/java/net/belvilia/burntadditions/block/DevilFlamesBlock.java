/*
 * A temporary flame block that removes itself after a randomised delay. On placement, when
 * f_46443_ is false, it schedules one tick at NORMAL priority; that tick removes the block. While
 * it exists, entities inside it get m_20254_(2) unless m_5825_ is true. Its particles are spawned
 * one block below its own position.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.TickPriority;
import net.belvilia.burnt.procedures.GrassFlameParticlesProcedure;

public class DevilFlamesBlock extends Block {

    public DevilFlamesBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        if (!world.f_46443_) {
            // The delay is 100 plus m_216332_(0, 100). For example, a draw of 37 schedules the
            // removal 137 ticks out.
            world.m_186464_(pos, this, 100 + world.m_213780_().m_216332_(0, 100), TickPriority.NORMAL);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Removes the block with no state check, unlike the blast block. Only one tick is ever
        // scheduled, from onPlace.
        world.m_7471_(pos, false);
    }

    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        if (!world.f_46443_ && !entity.m_5825_()) {
            // Applied again on every entity-inside call for as long as the entity stays in the
            // block.
            entity.m_20254_(2);
        }
    }

    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // Passes y minus one, so the particles are placed relative to the block underneath the
        // flames.
        GrassFlameParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_());
    }
}
