package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BlastParticlesProcedure;
import net.belvilia.burnt.procedures.CollapseProcedure;
import net.belvilia.burnt.procedures.LeavesCollapseProcedure;
import net.belvilia.burnt.procedures.LightSmokeParticlesProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.network.ScreenShake;

/**
 * Ticking counterpart to the inactive Blaze Barrel.
 *
 *   {@link #m_6807_ onPlace} — schedules a tick 120 ticks (6 s) ahead.
 *
 *   {@link #m_213897_ tick} — performs the blast, then reschedules at 120.
 *
 *   {@link #m_214162_ animateTick} — smoke particles via
 *     {@code LightSmokeParticlesProcedure}.
 */
public class BlazeBarrelActiveBlock extends Block {

    /**
     * One game tick is 1/20 s, so 120 ticks is 6 s between blasts.
     */
    private static final int BLAST_INTERVAL = 120; // 6 seconds
    /**
     * Conversion radius in blocks; it is separate from the explosion power of 4 used further down.
     */
    private static final int BLAST_RADIUS = 4;
    /**
     * Origin of the explosion currently being run, so a barrel's own explosion does not set it off again.
     */
    private static BlockPos blastingOrigin = null;

    public BlazeBarrelActiveBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        // Starts the blast cycle; without this scheduled tick, the active barrel would never go
        // off.
        world.m_186460_(pos, this, BLAST_INTERVAL);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        BlazeBarrelActiveBlock.performBlast(world, pos);
        // Rescheduling makes the barrel go off again every 6 s for as long as the block stays in
        // place.
        world.m_186460_(pos, this, BLAST_INTERVAL);
    }

    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        LightSmokeParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        // Pick-block gives the inactive barrel, because the active block has no item of its own.
        return new ItemStack(BurntAdditionsBlocks.BLAZE_BARREL);
    }

    @Override
    public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
        // Only the logical server acts on an explosion.
        if (!world.m_5776_() && !pos.equals(blastingOrigin)) {
            performBlast(world, pos);
        }
    }

    /**
     * Fire the barrel's blast: particles, screen shake, a TNT-strength
     * explosion, then converts the blocks in a sphere of radius 4 — air
     * becomes fire-set blocks, nearby barrels are set off and tar barrels
     * turn into flaming tar.
     */
    public static void performBlast(Level world, BlockPos origin) {
        // The whole blast changes world state, so it runs only on the server.
        if (world.m_5776_()) return;

        // The +0.5 offsets centre the effects on the block instead of its corner.
        double x = origin.m_123341_() + 0.5;
        double y = origin.m_123342_() + 0.5;
        double z = origin.m_123343_() + 0.5;

        // Particles + screen shake + damaging explosion.
        BlastParticlesProcedure.execute(world, x, y, z);
        if (world instanceof ServerLevel sw) {
            ScreenShake.send(sw, origin, 1.8f, 16, 18.0);
        }
        // Explosion power 4 with TNT interaction, so the blast breaks blocks the way TNT does;
        // there is no source entity.
        BlockPos previousOrigin = blastingOrigin;
        blastingOrigin = origin;
        try {
            world.m_254849_(null, x, y, z, 4f, Level.ExplosionInteraction.TNT);
        } finally {
            blastingOrigin = previousOrigin;
        }

        int r = BLAST_RADIUS;
        for (int yi = -r; yi <= r; yi++) {
            for (int xi = -r; xi <= r; xi++) {
                for (int zi = -r; zi <= r; zi++) {
                    // Squared distance divided by r², so any value of 1.0 or less is inside the
                    // sphere. For example, with r = 4 the offset (4,0,0) gives 16/16 = 1 and is
                    // kept, while (3,3,0) gives 18/16 and is skipped.
                    double distSq = (xi * (double) xi + yi * (double) yi + zi * (double) zi) / ((double) r * r);
                    if (distSq > 1.0) continue;
                    BlockPos bpos = origin.m_7918_(xi, yi, zi);
                    BlockState bstate = world.m_8055_(bpos);
                    Block bblock = bstate.m_60734_();
                    // At the origin only air (the blown-up barrel's spot) is converted, so a barrel
                    // left standing there is not set off again.
                    if (bpos.equals(origin) && !bstate.m_60795_()) continue;

                    // The explosion has already run, so newly cleared blocks are air here and also
                    // turn into fire-set blocks.
                    if (bstate.m_60795_()) {
                        // Air → fire_set_block.
                        world.m_7731_(bpos, BurntModBlocks.FIRE_SET_BLOCK.m_49966_(), 3);
                    } else if (bblock == BurntModBlocks.FIRE_BARREL
                            || bblock == BurntModBlocks.FIRE_BARREL_ACTIVE) {
                        world.m_7731_(bpos, BurntModBlocks.FIRE_BARREL_BLAST_BLOCK.m_49966_(), 3);
                    } else if (bblock == BurntAdditionsBlocks.BLAZE_BARREL
                            || bblock == BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE) {
                        // Nearby blaze barrels become blast blocks, which go off on placement and
                        // can set off further chains.
                        world.m_7731_(bpos, BurntAdditionsBlocks.BLAZE_BARREL_BLAST_BLOCK.m_49966_(), 3);
                    } else if (bblock == BurntAdditionsBlocks.TAR_BARREL) {
                        world.m_7731_(bpos, BurntAdditionsBlocks.FLAMING_TAR_FLUID.m_49966_(), 3);
                    }
                }
            }
        }

        // World-level follow-ups.
        LeavesCollapseProcedure.execute(world, x, y, z);
        // The collapse has a 60% chance per blast.
        if (world.m_213780_().m_188501_() < 0.6f) {
            CollapseProcedure.execute(world, x, y, z);
        }
    }
}
