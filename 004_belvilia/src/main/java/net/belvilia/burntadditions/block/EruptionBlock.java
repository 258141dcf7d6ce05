/*
 * Volcanic vent block driven by a self-rescheduling heartbeat of scheduled ticks. Placement queues
 * the first beat, and a random tick queues one again whenever none is pending, so the chain
 * recovers if it lapses. Each beat queues delayed plume and crater-smoke bursts through
 * DeferredWork, then either runs an eruption procedure or schedules the next beat. Neighbour
 * changes check the four side seals and any water on top, turning the vent into lava or another
 * block, and EruptionWindow decides whether the water boils off. Bucket clicks, contact damage and
 * client-side particles work apart from the heartbeat.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.procedures.LightSmokeParticlesProcedure;
import net.belvilia.burnt.procedures.PlankSmokeParticlesProcedure;
import net.belvilia.burnt.procedures.SpawnSignalPlumeXYZProcedure;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.EruptionTickProcedure;
import net.belvilia.burntadditions.procedures.MajorEruptionProcedure;
import net.belvilia.burntadditions.util.DeferredWork;
import net.belvilia.burntadditions.util.EruptionWindow;
import net.belvilia.burntadditions.util.VentSeal;

public class EruptionBlock extends Block {
    /**
     * Bounds of the heartbeat delay in ticks; nextDelay draws from HEARTBEAT_MIN up to, but not
     * including, HEARTBEAT_MAX.
     */
    private static final int HEARTBEAT_MIN = 30;
    private static final int HEARTBEAT_MAX = 60;
    private static final int ERUPT_MIN = 1000;
    private static final int ERUPT_MAX = 1800;
    private static final double ERUPT_CHANCE = 9.0 / 280.0;
    /**
     * Share of eruptions that are major, so a beat is major with probability eruptChance × 0.34;
     * for example 0.1 × 0.34 = 0.034, with the rest of the eruptions minor.
     */
    private static final float MAJOR_CHANCE = 0.34f;

    private static int nextDelay(RandomSource random) {
        // Yields 30 to 59 ticks, because the bound passed is the width 30 and the draw excludes
        // it.
        return HEARTBEAT_MIN + random.m_188503_(HEARTBEAT_MAX - HEARTBEAT_MIN);
    }

    public EruptionBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    // Bucket click: scoop a lava bucket out of the vent.
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_150930_(Items.f_42446_)) {
            if (!world.f_46443_) {
                // ItemUtils trades one empty bucket for a lava bucket and also copes with a stack
                // of several buckets; the vent itself stays in place.
                player.m_21008_(hand, ItemUtils.m_41813_(stack, player, new ItemStack(Items.f_42448_)));
                world.m_5594_(null, pos, SoundEvents.f_11783_, SoundSource.BLOCKS, 1f, 1f);
            }
            // Success is sided: the client reports the swing, while only the server changed the
            // item and played the sound.
            return InteractionResult.m_19078_(world.f_46443_);
        }
        return InteractionResult.PASS;
    }

    // Full block shape.
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        super.m_6807_(state, world, pos, oldState, notify);
        // Only the server starts the heartbeat, and the first beat comes after 30 to 59 ticks at
        // low priority.
        if (!world.m_5776_())
            world.m_186464_(pos, this, nextDelay(world.m_213780_()), TickPriority.LOW);
    }

    // Random tick: restart the heartbeat if nothing is scheduled.
    @Override
    public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // The guard keeps a second chain from stacking on a tick that is already scheduled; the
        // restart waits 20 to 79 ticks.
        if (!world.m_183326_().m_183582_(pos, this))
            world.m_186464_(pos, this, 20 + random.m_188503_(60), TickPriority.LOW);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // A beat can arrive after the vent has been replaced, for example by lava after a seal
        // broke; the chain then simply ends here.
        if (!world.m_8055_(pos).m_60713_(this))
            return;
        // Signal-plume bursts spread over the next 30 ticks.
        for (int delay = 0; delay < 30; delay += 8) {
            DeferredWork.queue(delay, () -> {
                if (world.m_8055_(pos).m_60713_(BurntAdditionsBlocks.ERUPTION_BLOCK))
                    SpawnSignalPlumeXYZProcedure.execute(world, pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
            });
        }
        // Crater smoke bursts over the same span, above the mouth of the volcano.
        for (int delay = 0; delay < 30; delay += 6)
            DeferredWork.queue(delay, () -> craterSmoke(world, pos));
        // The eruption roll uses the configured chance; a failed roll only schedules the next
        // ordinary beat.
        if (random.m_188500_() < BurntAdditionsConfig.get().getVolcanicEruptChance()) {
            // A major eruption rests for the configured time; a minor one
            // schedules nothing here.
            if (random.m_188501_() < MAJOR_CHANCE) {
                MajorEruptionProcedure.execute(world, pos);
                // After a major eruption the next beat waits for the configured rest length, which
                // is drawn through the random source, instead of nextDelay.
                world.m_186464_(pos, this, BurntAdditionsConfig.get().getVolcanicMajorRest(random), TickPriority.LOW);
            } else {
                EruptionTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            }
        } else {
            world.m_186464_(pos, this, nextDelay(random), TickPriority.LOW);
        }
    }

    /**
     * Spawns one smoke burst per nearby player at the crater mouth, drifting with the wind; it
     * does nothing once the vent is gone.
     */
    private static void craterSmoke(ServerLevel world, BlockPos pos) {
        if (!world.m_8055_(pos).m_60713_(BurntAdditionsBlocks.ERUPTION_BLOCK))
            return;
        RandomSource random = world.m_213780_();
        double cx = pos.m_123341_() + 0.5, cz = pos.m_123343_() + 0.5;
        // Walk up to the crater mouth: the highest open cell above the vent
        // that still has walls on at least two horizontal sides.
        int mouthY = pos.m_123342_();
        BlockPos.MutableBlockPos probe = new BlockPos.MutableBlockPos();
        // The scan cap is the configured volcano height plus 4 cells, and the loop also stops
        // below the world's upper height bound.
        int limit = pos.m_123342_() + BurntAdditionsConfig.get().volcanoHeightCap + 4;
        for (int y = pos.m_123342_() + 1; y <= limit && y < world.m_151558_(); y++) {
            probe.m_122178_(pos.m_123341_(), y, pos.m_123343_());
            BlockState cell = world.m_8055_(probe);
            // A cell that is neither air nor holding a fluid stops the climb, so air and
            // fluid-filled cells both count as open.
            if (!cell.m_60795_() && cell.m_60819_().m_76178_()) // solid block reached
                break;
            int walls = 0;
            for (Direction d : Direction.Plane.HORIZONTAL) {
                BlockPos side = probe.m_121945_(d);
                if (world.m_8055_(side).m_60796_(world, side))
                    walls++;
            }
            // With fewer than two walled sides the column has left the crater, so mouthY keeps the
            // last enclosed cell; walls from y+1 to y+5 and an open cell at y+6 give mouthY = y+5.
            if (walls < 2)
                break;
            mouthY = y;
        }
        // Smoke starts 1.2 above the mouth cell; if the first cell above the vent already fails a
        // test, mouthY stays at the vent's own y.
        double baseY = mouthY + 1.2;
        // Wind values are scaled by 0.03 and clamped to ±0.28: a wind of 5 gives 0.15, while a
        // wind of 12 would give 0.36 and is cut to 0.28.
        double windX = Math.max(-0.28, Math.min(0.28, WindAngleXProcedure.execute(world) * 0.03));
        double windZ = Math.max(-0.28, Math.min(0.28, WindAngleZProcedure.execute(world) * 0.03));
        // Sent to each player within 250 blocks.
        for (ServerPlayer p : world.m_6907_()) {
            // The squared distance is compared with 62,500, so no square root is needed.
            if (p.m_20275_(cx, baseY, cz) > 250 * 250)
                continue;
            for (int i = 0; i < 3; i++)
                world.m_8624_(p, BurntModParticleTypes.FLAME_SMOKE, true,
                        cx + (random.m_188500_() - 0.5) * 1.8,
                        baseY + random.m_188500_() * 1.2,
                        cz + (random.m_188500_() - 0.5) * 1.8,
                        0, windX, 0.07, windZ, 1.0); // count 0: the offsets act as the velocity
            // A second particle type adds a small spread burst of 2 at the plume centre, 0.4
            // higher.
            world.m_8624_(p, ParticleTypes.f_123755_, true, cx, baseY + 0.4, cz, 2, 0.7, 0.5, 0.7, 0.02);
        }
    }

    // Vent seal check: an unsealed horizontal neighbour turns the vent into lava.
    // Water on top boils off while the eruption window is open; otherwise it
    // quenches the vent.
    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block sourceBlock, BlockPos sourcePos, boolean notify) {
        super.m_6861_(state, world, pos, sourceBlock, sourcePos, notify);
        // Seal and water changes are applied only on the server.
        if (world.m_5776_())
            return;
        // Side-seal check.
        boolean sideOpen = !VentSeal.sealed(world, pos.m_121945_(Direction.NORTH))
                || !VentSeal.sealed(world, pos.m_121945_(Direction.SOUTH))
                || !VentSeal.sealed(world, pos.m_121945_(Direction.EAST))
                || !VentSeal.sealed(world, pos.m_121945_(Direction.WEST));
        // One open side is enough. Flag 3 sends the change to clients and notifies neighbours, and
        // the return skips the water check because the vent is gone.
        if (sideOpen) {
            world.m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
            return;
        }
        // Water directly above is handled only once all four sides are sealed.
        if (world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_)) {
            if (EruptionWindow.isOpen(world, pos)) {
                EruptionWindow.open(world, pos, 100);
                // Boiling replaces the water with air; the particles and sound play only when the
                // level is a ServerLevel.
                world.m_7731_(pos.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
                if (world instanceof ServerLevel sw) {
                    sw.m_8767_(ParticleTypes.f_123796_, pos.m_123341_() + 0.5, pos.m_123342_() + 1.5, pos.m_123343_() + 0.5,
                            8, 0.3, 0.2, 0.3, 0.02);
                    sw.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.7f, 1.1f);
                }
                return;
            }
            // With the window closed the vent itself is replaced, and the water stays.
            world.m_7731_(pos, Blocks.f_50450_.m_49966_(), 3);
        }
    }

    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entity) {
        super.m_141947_(world, pos, state, entity);
        // Contact harm happens only on the server. It is skipped for entities that report the
        // immunity flag, for players passing the mode test and for living entities that carry the
        // checked effect.
        if (!world.m_5776_() && !entity.m_5825_()) {
            if (entity instanceof Player p && p.m_7500_())
                return;
            if (entity instanceof LivingEntity le && le.m_21023_(MobEffects.f_19607_))
                return;
            // Sets the entity burning for 3 and deals 2 damage; both happen again on every call
            // while contact lasts.
            entity.m_20254_(3);
            entity.m_6469_(world.m_269111_().m_269387_(), 2f);
        }
    }

    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // About one call in ten plays level event 2001 one block above, passing fragile magma's
        // state id.
        if (random.m_188501_() <= 0.1f) {
            world.m_46796_(2001, pos.m_7494_(), Block.m_49956_(BurntAdditionsBlocks.FRAGILE_MAGMA.m_49966_()));
        }
        // Both smoke procedures run on every call, whatever the 10% roll gave.
        LightSmokeParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        PlankSmokeParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state);
    }
}
