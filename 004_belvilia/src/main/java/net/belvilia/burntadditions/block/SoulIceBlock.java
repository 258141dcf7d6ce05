/*
 * Implements plain soul ice, which becomes SoulIceActiveBlock through shatter when soul heat
 * reaches it. When m_5776_ is false, m_5581_ calls shatter for a SoulFireballEntity, or for a
 * SoulFlameProjectile flagged as a soul flame arrow. Both m_6807_ and m_6861_ call it when
 * touchingSoulFire finds soul heat among the neighbours. The same-block rule in m_6104_ and the
 * particle burst are shared with the active variant.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.belvilia.burntadditions.access.SoulFlameProjectile;
import net.belvilia.burntadditions.entity.SoulFireballEntity;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.init.BurntAdditionsTags;

@SuppressWarnings("deprecation")
public class SoulIceBlock extends Block {
    public SoulIceBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState stateFrom, Direction direction) {
        return stateFrom.m_60713_(this) || super.m_6104_(state, stateFrom, direction);
    }

    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        super.m_214162_(state, world, pos, random);

        // Same burst as SoulIceActiveBlock: a 0.3 gate, then two particles offset by (2d-1)*0.7 on
        // each axis.
        if (random.m_188501_() <= 0.3f) {
            double radius = 0.7;
            for (int i = 0; i < 2; i++) {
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

    @Override
    public void m_5581_(Level world, BlockState state, BlockHitResult hit, Projectile projectile) {
        if (world.m_5776_())
            return;
        // A projectile counts as soul if it is a SoulFireballEntity, or if it implements
        // SoulFlameProjectile and burntadditions$isSoulFlameArrow() returns true. Any other
        // projectile leaves the ice unchanged.
        boolean soul = (Object) projectile instanceof SoulFireballEntity
                || (projectile instanceof SoulFlameProjectile arrow
                        && arrow.burntadditions$isSoulFlameArrow());
        if (soul) {
            // The position comes from hit.m_82425_(), as this method receives no BlockPos of its
            // own.
            shatter(world, hit.m_82425_());
        }
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        super.m_6807_(state, world, pos, oldState, notify);
        // The same neighbour test runs here and in m_6861_, so either call can convert ice that
        // already touches soul heat.
        if (!world.m_5776_() && touchingSoulFire(world, pos)) {
            shatter(world, pos);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block sourceBlock, BlockPos sourcePos,
            boolean notify) {
        super.m_6861_(state, world, pos, sourceBlock, sourcePos, notify);
        // sourceBlock and sourcePos are ignored and all neighbours are rescanned, so the result
        // does not depend on which neighbour was reported.
        if (!world.m_5776_() && touchingSoulFire(world, pos)) {
            shatter(world, pos);
        }
    }

    /**
     * Checks the neighbour in each Direction and stops at the first soul heat found. It is public
     * and static, so callers need no block instance.
     */
    public static boolean touchingSoulFire(Level world, BlockPos pos) {
        for (Direction dir : Direction.values()) {
            if (isSoulHeat(world.m_8055_(pos.m_121945_(dir))))
                return true;
        }
        return false;
    }

    /**
     * Three sources count: Blocks.f_50084_, any block in the SOUL_FIRE tag, and Blocks.f_50684_
     * only while its CampfireBlock.f_51227_ property is true. An f_50684_ with that property false
     * does not shatter ice.
     */
    private static boolean isSoulHeat(BlockState state) {
        return state.m_60713_(Blocks.f_50084_) || state.m_204336_(BurntAdditionsTags.SOUL_FIRE) || (state.m_60713_(Blocks.f_50684_) && state.m_61143_(CampfireBlock.f_51227_));
    }

    /**
     * Only swaps in SOUL_ICE_ACTIVE's default state with flag 3; clearing the block and spreading
     * to other ice are left to SoulIceActiveBlock.
     */
    static void shatter(Level world, BlockPos pos) {
        world.m_7731_(pos, BurntAdditionsBlocks.SOUL_ICE_ACTIVE.m_49966_(), 3);
    }
}
