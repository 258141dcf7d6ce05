package net.belvilia.burntadditions.entity.ai;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.util.FlareBeacons;

/** Clears a mob's current target while a flare is lit nearby and no player is close,
 *  leaving it free to walk to the flare. */
public class FlareDistractionGoal extends Goal {

    private static final double NOTICE_RANGE = 8.0; // player closer than this breaks the distraction
    private static final double FLARE_RANGE = 24.0;

    private final Mob mob;

    public FlareDistractionGoal(Mob mob) {
        this.mob = mob;
        // This takes only the TARGET flag, so it can run alongside FlareAttractionGoal's MOVE and
        // LOOK.
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (!BurntAdditionsConfig.get().flaresAttractMobs)
            return false;
        if (!(mob.m_9236_() instanceof ServerLevel world))
            return false;
        if (FlareBeacons.nearest(world, mob.m_20182_(), FLARE_RANGE) == null)
            return false;
        Player close = world.m_45930_(mob, NOTICE_RANGE);
        return close == null; // only distract while no player is right there
    }

    @Override
    public boolean m_8045_() {
        // Continuing uses the same checks, so a player coming within 8 blocks or the flare going
        // out ends the distraction at once.
        return m_8036_();
    }

    @Override
    public void m_8056_() {
        // The target is dropped once on start; tick keeps it cleared if a player is picked again.
        mob.m_6710_(null);
    }

    @Override
    public void m_8037_() {
        // Keep clearing any player target while distracted.
        if (mob.m_5448_() instanceof Player)
            mob.m_6710_(null);
    }

    @Override
    public void m_8041_() {}
}
