package net.belvilia.burnt.util;

import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.procedures.ParticleWindMultiplyerProcedure;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;

/** Emits cheap client particles for a smoking block out to far range. */
public final class BurntDistantSmoke {
    /**
     * Compared against squared distance, so players within 28 blocks (784 squared) are left to the
     * ordinary near-range smoke.
     */
    private static final double NEAR_CUTOFF = 28.0;      // players at or within this distance are skipped
    /**
     * Counted per game tick across all sources; a tick only counts if at least one player was sent
     * particles.
     */
    private static final int MAX_EMITS_PER_TICK = 4;
    private static final int PARTICLES_PER_EMIT = 2;
    private static final int EMBERS_PER_EMIT = 1;
    private static final int FLAMES_PER_EMIT = 1;
    private static final double FLAME_EMIT_CHANCE = 0.5;
    private static final int LIFT_SEARCH = 8;

    /**
     * Shared by every level, so two levels on different game times reset the per-tick count for
     * each other.
     */
    private static long lastTick = -1L;
    private static int emittedThisTick = 0;

    /** Emits smoke that starts at the first air block above the burning surface/support. */
    public static boolean emit(class_3218 level, double x, double y, double z) {
        return emit(level, x, y, z, BurntModParticleTypes.FLAME_SMOKE, true);
    }

    /**
     * Emits a volcano smoke plume that starts at the first air block above the fissure. This is
     * gated by ordinary smoke config, dimensions, and density, but does not send the
     * embers/flames that normal smoke gets.
     */
    public static boolean emitVolcano(class_3218 level, double x, double y, double z) {
        return emit(level, x, y, z, BurntModParticleTypes.VOLCANO_SMOKE, false);
    }

    /**
     * Checks run cheapest first; every rejection returns false and consumes none of this tick's
     * emit budget.
     */
    private static boolean emit(class_3218 level, double x, double y, double z,
                                class_2400 smokeType, boolean hotBits) {
        double range = BurntBasicConfigConfiguration.SMOKE_PARTICLE_RANGE.get().doubleValue();
        if (range <= 0.0) return false;
        if (!BurntBasicConfigConfiguration.SMOKE.get().booleanValue()) return false;
        if (BurntDimensions.isDisabled(level)) return false;
        double density = BurntSmokeBudget.densityFactor();
        if (density <= 0.0) return false;
        // Density below 1 becomes a random pass chance: at 0.4, about 40 of every 100 calls
        // continue.
        if (density < 1.0 && level.method_8409().method_43058() >= density) return false;
        // Draws from the same random as the density roll, so both gates apply independently.
        if (!BurntSmokeBudget.allowSpawn(level.method_8409())) return false;

        // Search upward for the first air block; give up if there is none within LIFT_SEARCH.
        int lift = -1;
        // Probes y, y+1 ... y+7; a source buried deeper than that emits nothing.
        for (int i = 0; i < LIFT_SEARCH; i++) {
            var state = level.method_8320(class_2338.method_49637(x, y + i, z));
            if (state.method_26164(BurntTags.BLOCK_AIR)) {
                lift = i;
                break;
            }
        }
        if (lift < 0) return false;
        // The unlifted height is kept because flame puffs are placed at the source, not the cloud.
        double baseY = y;
        y = y + lift;

        // Game time marks a new tick; the first call with a new value resets the count.
        long now = level.method_8510();
        if (now != lastTick) {
            lastTick = now;
            emittedThisTick = 0;
        }
        // The cap is checked after the air search, so a capped call still paid for those block
        // lookups.
        if (emittedThisTick >= MAX_EMITS_PER_TICK) return false;

        double vx = 0.0;
        double vz = 0.0;
        if (BurntBasicConfigConfiguration.WIND.get().booleanValue()) {
            final double mult = ParticleWindMultiplyerProcedure.execute(level, x, y, z);
            // Wind angles are scaled down by 25 and then by the local multiplier; with wind off
            // particles rise straight up.
            vx = WindAngleXProcedure.execute(level) / 25.0 * mult;
            vz = WindAngleZProcedure.execute(level) / 25.0 * mult;
        }

        // Squared bounds avoid a square root per player; with range 28 or less the band is empty
        // and nothing is sent.
        final double maxSq = range * range;
        final double nearSq = NEAR_CUTOFF * NEAR_CUTOFF;
        boolean sent = false;
        for (class_3222 player : level.method_18456()) {
            double distance = player.method_5649(x, y, z);
            if (distance <= nearSq || distance > maxSq) continue; // only the far band is handled here

            // Sent forced, so the client shows them beyond the normal particle range.
            for (int i = 0; i < PARTICLES_PER_EMIT; i++) {
                // Smoke spreads 1.1 blocks sideways and from 0.3 below to 1.4 above the lifted
                // point.
                double px = x + class_3532.method_15366(level.method_8409(), -1.1, 1.1);
                double py = y + class_3532.method_15366(level.method_8409(), -0.3, 1.4);
                double pz = z + class_3532.method_15366(level.method_8409(), -1.1, 1.1);
                // Count 0 makes the offset arguments a velocity, so vx, upward speed and vz move
                // the particle.
                level.method_14166(player, smokeType, true,
                        px, py, pz, 0,
                        vx, class_3532.method_15366(level.method_8409(), 0.02, 0.08), vz, 1.0);
            }
            // One ember per emit, so the cloud reads as alive instead of a uniform grey ball.
            for (int i = 0; hotBits && i < EMBERS_PER_EMIT; i++) {
                double ex = x + class_3532.method_15366(level.method_8409(), -0.5, 0.5);
                // Embers sit mostly below the cloud centre and rise faster than the smoke (0.25 to
                // 0.45 versus 0.02 to 0.08).
                double ey = y + class_3532.method_15366(level.method_8409(), -0.8, 0.2);
                double ez = z + class_3532.method_15366(level.method_8409(), -0.5, 0.5);
                level.method_14166(player, BurntModParticleTypes.FIRE_PARTICLE, true,
                        ex, ey, ez, 0,
                        vx, class_3532.method_15366(level.method_8409(), 0.25, 0.45), vz, 1.0);
            }
            // Some small flame puffs are sent at the true source height, not the lifted cloud.
            if (hotBits && level.method_8409().method_43058() < FLAME_EMIT_CHANCE) {
                for (int i = 0; i < FLAMES_PER_EMIT; i++) {
                    double fx = x + class_3532.method_15366(level.method_8409(), -0.3, 0.3);
                    // Lies 0.75 to 1.15 below the unlifted y, the surface that is actually
                    // burning.
                    double fy = baseY + class_3532.method_15366(level.method_8409(), -1.15, -0.75);
                    double fz = z + class_3532.method_15366(level.method_8409(), -0.3, 0.3);
                    level.method_14166(player, BurntModParticleTypes.FLAMES, true,
                            fx, fy, fz, 0, 0.0, 0.0, 0.0, 1.0);
                }
            }
            sent = true;
        }
        // One increment per call however many players received particles.
        if (sent) emittedThisTick++;
        return sent;
    }

    private BurntDistantSmoke() {}
}
