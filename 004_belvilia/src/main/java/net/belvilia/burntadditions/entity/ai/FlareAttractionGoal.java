/*
 * Moves a mob toward the nearest flare found by FlareBeacons within 24 blocks, but only when the
 * config option is on and the mob has no current target. The start check caches that flare.
 * Continuation only asks whether any flare is still in range and the mob has not yet arrived.
 * While active, the mob looks at the flare centre every tick, and every tenth tick it retargets to
 * the nearest flare and repaths. Stopping clears the cached flare and the navigation.
 */
package net.belvilia.burntadditions.entity.ai;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.util.FlareBeacons;

/** Lures mobs to a live flare: mobs with nothing to attack path to the nearest flare. */
public class FlareAttractionGoal extends Goal {

    private static final double RANGE = 24.0;
    private static final double ARRIVED = 2.5; // distance at which the mob has reached the flare

    private final PathfinderMob mob;
    private final double speed;
    /**
     * Set by the start check, possibly replaced in the tick method, and reset to null on stop.
     */
    private BlockPos flare;
    private int repathCooldown;

    public FlareAttractionGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    private boolean enabled() {
        return BurntAdditionsConfig.get().flaresAttractMobs;
    }

    @Override
    public boolean m_8036_() {
        if (!enabled() || mob.m_5448_() != null)
            return false;
        if (!(mob.m_9236_() instanceof ServerLevel world))
            return false;
        // The random draw must return 0, so most calls return here before the costlier flare
        // search.
        if (mob.m_217043_().m_188503_(20) != 0) // check occasionally, not every tick
            return false;
        flare = FlareBeacons.nearest(world, mob.m_20182_(), RANGE);
        return flare != null && !arrived();
    }

    @Override
    public boolean m_8045_() {
        if (!enabled() || flare == null || mob.m_5448_() != null)
            return false;
        if (!(mob.m_9236_() instanceof ServerLevel world))
            return false;
        return FlareBeacons.nearest(world, mob.m_20182_(), RANGE) != null && !arrived();
    }

    private boolean arrived() {
        // Compares squared distance to the block centre with 2.5 × 2.5 = 6.25 to avoid a square
        // root.
        return flare != null && mob.m_20275_(flare.m_123341_() + 0.5, flare.m_123342_() + 0.5,
                flare.m_123343_() + 0.5) <= ARRIVED * ARRIVED;
    }

    @Override
    public void m_8056_() {
        // Starting at 0 means the first tick decrements to -1 and paths immediately.
        repathCooldown = 0;
    }

    @Override
    public void m_8041_() {
        flare = null;
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        if (flare == null)
            return;
        mob.m_21563_().m_24946_(flare.m_123341_() + 0.5, flare.m_123342_() + 0.5, flare.m_123343_() + 0.5);
        if (--repathCooldown > 0)
            return;
        repathCooldown = 10;
        if (mob.m_9236_() instanceof ServerLevel world) {
            BlockPos nearest = FlareBeacons.nearest(world, mob.m_20182_(), RANGE);
            if (nearest != null)
                flare = nearest;
        }
        mob.m_21573_().m_26519_(flare.m_123341_() + 0.5, flare.m_123342_(), flare.m_123343_() + 0.5, speed);
    }
}
