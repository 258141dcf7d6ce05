/*
 * Burning tar liquid that spreads fire into nearby tar and slowly burns itself out. Placement on
 * the server starts a loop that reschedules itself every 5 ticks. Each pass runs the burn
 * procedure, lights one random neighbouring tar block at its current level and may raise its own
 * level. A burnout roll at level 7 or above removes the block, drops pitch resin and ends the
 * loop, while contact sets entities alight and client particles flicker on their own.
 */
package net.belvilia.burntadditions.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.belvilia.burnt.procedures.WillitburnProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

public class FlamingTarBlock extends LiquidBlock {
    /**
     * Ticks between passes; each lit neighbour starts its own loop through this class's placement
     * handler.
     */
    private static final int SPREAD_TICKS = 5;
    private static final float BURNOUT_CHANCE = 0.12f;

    public FlamingTarBlock(FlowingFluid fluid, BlockBehaviour.Properties settings) {
        // The supplier only returns the fluid passed in.
        super(() -> fluid, settings);
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        if (!world.m_5776_())
            world.m_186460_(pos, this, SPREAD_TICKS);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Stops the loop if the block was replaced after the tick was scheduled.
        if (!world.m_8055_(pos).m_60713_(this))
            return;
        WillitburnProcedure.execute(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);

        // Randomly pick one neighbouring tar block and light it at the same
        // level it already has.
        List<BlockPos> tarNeighbours = new ArrayList<>();
        // All six directions are checked, so tar above and below can catch too, and each candidate
        // has an equal chance.
        for (Direction dir : Direction.values()) {
            BlockPos nb = pos.m_121945_(dir);
            if (world.m_8055_(nb).m_60734_() instanceof TarFluidBlock)
                tarNeighbours.add(nb);
        }
        if (!tarNeighbours.isEmpty()) {
            BlockPos target = tarNeighbours.get(random.m_188503_(tarNeighbours.size()));
            BlockState targetState = world.m_8055_(target);
            world.m_7731_(
                target,
                BurntAdditionsBlocks.FLAMING_TAR_FLUID.m_49966_()
                    .m_61124_(LiquidBlock.f_54688_, targetState.m_61143_(LiquidBlock.f_54688_)),
                3
            );
        }

        // Burnout — the flame thins out and finally leaves pitch resin behind.
        if (random.m_188501_() < BURNOUT_CHANCE) {
            int level = state.m_61143_(LiquidBlock.f_54688_);
            // The level goes up by one per successful roll. From level 0 it takes 8 successes,
            // about 67 passes at 12% or roughly 333 game ticks, before the block is removed.
            if (level >= 7) {
                world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                // The drop is 1 to 9 resin, spawned at the emptied position.
                int drop = 1 + random.m_188503_(9);
                Block.m_49840_(world, pos, new ItemStack(BurntAdditionsItems.PITCH_RESIN, drop));
                // Returning skips the reschedule, so a burnt-out block never ticks again.
                return;
            }
            world.m_7731_(pos, state.m_61124_(LiquidBlock.f_54688_, level + 1), 3);
        }
        world.m_186460_(pos, this, SPREAD_TICKS);
    }

    // Entity contact — immediate fire on stepping in.
    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        // Uses the same three exemptions as the eruption vent but weaker harm: fire for 2 and 1
        // damage per contact call.
        if (world.m_5776_() || entity.m_5825_())
            return;
        if (entity instanceof Player p && p.m_7500_())
            return;
        if (entity instanceof LivingEntity le && le.m_21023_(MobEffects.f_19607_))
            return;
        entity.m_20254_(2);
        entity.m_6469_(world.m_269111_().m_269387_(), 1f);
    }

    // Occasional tar flame particles.
    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // About 30% of calls spawn a particle.
        if (random.m_188501_() > 0.3f)
            return;
        // Offsets span ±0.6 around the centre horizontally and 0 to 0.6 upward, with an upward
        // speed of 0 to 0.2.
        double x = pos.m_123341_() + 0.5 + (random.m_188500_() * 2.0 - 1.0) * 0.6;
        double y = pos.m_123342_() + random.m_188500_() * 0.6;
        double z = pos.m_123343_() + 0.5 + (random.m_188500_() * 2.0 - 1.0) * 0.6;
        world.m_7106_(BurntAdditionsParticles.TAR_FLAMES, x, y, z, 0.0, random.m_188500_() * 0.2, 0.0);
    }
}
