/*
 * Sends an iron golem to the nearest burnt:on_fire block and puts the fire out after a swing
 * delay. method_6264 needs the config flag and 100 ticks since the last extinguish. It then
 * rescans every 20 ticks, staggered by entity id, through findNearestFire over a 13x6x13 box.
 * method_6269 paths to the block centre. method_6268 keeps the golem facing the target and, once
 * it is in range, stops navigation and starts a 15-tick countdown. At zero it plays effects, calls
 * ExtinguishBlockProcedure, records the time and drops the target. method_6266 and method_6270 use
 * targetFire and swingCountdown to decide when the goal ends and to reset it.
 */
package net.belvilia.burnt.ai;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1439;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.procedures.ExtinguishBlockProcedure;

public class GolemExtinguishGoal extends class_1352 {
    private static final class_6862<class_2248> FIRE_TAG = class_6862.method_40092(
            class_7924.field_41254,
            class_2960.method_60655("burnt", "on_fire"));

    private static final int SEEK_RADIUS   = 6;
    private static final int SCAN_INTERVAL = 20;
    private boolean cachedCanUse = false;

    /**
     * Squared distances to the block centre: 4.0 means 2 blocks for a normal swing, and 16.0 means
     * 4 blocks when navigation has stopped.
     */
    private static final double SWING_RANGE_SQ    = 4.0;
    private static final double FALLBACK_RANGE_SQ = 16.0; // 4-block fallback range
    private static final long COOLDOWN_TICKS      = 100L;
    private static final int SWING_DELAY_TICKS = 15;

    private final class_1439 golem;
    private class_2338 targetFire     = null;
    /**
     * Long.MIN_VALUE / 2 makes now - lastExtinguishTime huge without overflowing, so the first
     * cooldown check passes at once.
     */
    private long     lastExtinguishTime = Long.MIN_VALUE / 2;
    /**
     * -1 means no swing is running; otherwise the countdown goes from 15 down to 0, one step per
     * method_6268 call.
     */
    private int swingCountdown = -1;

    public GolemExtinguishGoal(class_1439 golem) {
        this.golem = golem;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (!BurntBasicConfigConfiguration.get().iron_golem_fight_fires) return false;
        long now = golem.method_37908().method_8510();
        // Example: after an extinguish at time 500, the goal cannot start again until time 600.
        if (now - lastExtinguishTime < COOLDOWN_TICKS) return false;
        // Between scan ticks the cached answer is reused, and only while a target is still held.
        if ((now + golem.method_5628()) % SCAN_INTERVAL != 0) return cachedCanUse && targetFire != null;
        targetFire = findNearestFire();
        cachedCanUse = (targetFire != null);
        return cachedCanUse;
    }

    @Override
    public boolean method_6266() {
        // Keeps the goal running through the whole countdown even if the fire disappears, so the
        // reset at zero is reached.
        if (swingCountdown >= 0) return true; // finish swing sequence
        if (targetFire == null) return false;
        // Otherwise the goal ends as soon as the target stops carrying FIRE_TAG, for example when
        // it burns out or is put out by something else.
        return golem.method_37908().method_8320(targetFire).method_26164(FIRE_TAG);
    }

    @Override
    public void method_6269() {
        // Walks toward the centre of the target's x/z at speed 1.0; the y stays at the block's
        // base.
        if (targetFire != null)
            golem.method_5942().method_6337(
                    targetFire.method_10263() + 0.5, targetFire.method_10264(),
                    targetFire.method_10260() + 0.5, 1.0);
    }

    @Override
    public void method_6268() {
        if (swingCountdown >= 0) {
            // Animate swing arm
            if (swingCountdown % 10 == 0) {
                golem.method_37908().method_8421(golem, (byte) 4); // attack animation
            }
            // Extinguish on last tick
            if (swingCountdown == 0) {
                if (targetFire != null) {
                    // The particle call runs only on a class_3218 level; the level event 1009 and
                    // the procedure call run either way.
                    golem.method_37908().method_20290(1009, targetFire, 0);
                    if (golem.method_37908() instanceof class_3218 serverLevel) {
                        serverLevel.method_14199(
                                BurntModParticleTypes.FIRE_PARTICLE,
                                targetFire.method_10263() + 0.5, targetFire.method_10264() + 0.5, targetFire.method_10260() + 0.5,
                                24, 0.4, 0.4, 0.4, 0.15);
                    }
                    ExtinguishBlockProcedure.execute(
                            golem.method_37908(), targetFire.method_10263(), targetFire.method_10264(), targetFire.method_10260(), false);
                }
                // Starts the cooldown from this tick, and clearing targetFire makes method_6266
                // return false, which ends the goal.
                lastExtinguishTime = golem.method_37908().method_8510();
                targetFire = null;
                swingCountdown = -1;
            } else {
                swingCountdown--;
            }
            return;
        }
        // Reached only when no swing is in progress.
        if (targetFire == null) return;
        golem.method_5988().method_6230(
                targetFire.method_10263() + 0.5,
                targetFire.method_10264() + 0.5,
                targetFire.method_10260() + 0.5,
                30.0F, 30.0F
        );
        double distSq = golem.method_5649(
                targetFire.method_10263() + 0.5,
                targetFire.method_10264() + 0.5,
                targetFire.method_10260() + 0.5
        );
        // Check range directly (ideal case)
        boolean atFire = distSq <= SWING_RANGE_SQ;
        // Fallback: if navigation is stopped (stuck) AND close enough, fire anyway
        boolean navStuck = golem.method_5942().method_6357() && distSq <= FALLBACK_RANGE_SQ;
        // Starting the countdown here is not repeated on later ticks, because the swing branch
        // above returns early while swingCountdown is 0 or more.
        if (atFire || navStuck) {
            golem.method_5942().method_6340();
            swingCountdown = SWING_DELAY_TICKS; // 0.75 seconds to show anim and extinguish
        }
    }

    @Override
    public void method_6270() {
        // Clears all per-run state so that neither cached results nor a half-finished swing carry
        // into the next start.
        targetFire     = null;
        swingCountdown = -1;
        cachedCanUse   = false;
        golem.method_5942().method_6340();
    }

    private class_2338 findNearestFire() {
        class_1937 level = golem.method_37908();
        class_2338 golemPos = golem.method_24515();
        class_2338 nearest  = null;
        double nearestDistSq = Double.MAX_VALUE;

        for (class_2338 pos : class_2338.method_10097(
                golemPos.method_10069(-SEEK_RADIUS, -2, -SEEK_RADIUS),
                golemPos.method_10069(SEEK_RADIUS, 3, SEEK_RADIUS)
        )) {
            class_2680 state = level.method_8320(pos);
            // Untagged states are rejected first; the checks below then exclude specific blocks
            // and the class_3481.field_23799 tag even when they carry FIRE_TAG.
            if (!state.method_26164(FIRE_TAG)) continue;
            // Skip fire-tagged blocks the golem should leave alone
            if (state.method_27852(class_2246.field_10164)) continue;
            if (state.method_26204() == BurntModBlocks.SMOLDERING_COAL) continue;
            if (state.method_26204() == class_2246.field_17350) continue;
            if (state.method_26204() == class_2246.field_23860) continue;
            if (state.method_26204() == BurntModBlocks.SMOLDERING_CAMPFIRE) continue;
            // field_10036 is skipped only when the block below it is field_10515; anywhere else it
            // stays a valid target.
            if (state.method_27852(class_2246.field_10036)
                    && level.method_8320(pos.method_10074()).method_27852(class_2246.field_10515)) continue;
            if (state.method_26164(class_3481.field_23799)) continue;
            if (state.method_26204() == BurntModBlocks.SMOLDERING_CAMPFIRE) continue;
            if (state.method_26204() == BurntModBlocks.EMBER_CAMPFIRE) continue;
            // Uses squared distance from the golem's block position, and the strict < keeps the
            // first of several equally near blocks in iteration order.
            double distSq = golemPos.method_10262(pos);
            if (distSq < nearestDistSq) {
                nearestDistSq = distSq;
                // Stores the result of method_10062 rather than the loop variable itself.
                nearest = pos.method_10062();
            }
        }
        // Null when nothing qualifies, which makes cachedCanUse false and keeps the goal from
        // starting.
        return nearest;
    }
}
