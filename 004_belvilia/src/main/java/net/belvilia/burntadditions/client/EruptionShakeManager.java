package net.belvilia.burntadditions.client;

import java.util.Random;

/**
 * Drives the volcano-eruption screen shake. Starting a shake sets an intensity and a
 * duration; the amplitude decays linearly as the remaining ticks run out.
 */
public final class EruptionShakeManager {
    /**
     * This Random is public and shared, for jitter elsewhere; the manager itself never draws from
     * it.
     */
    public static final Random RANDOM = new Random();
    private static int ticksRemaining = 0;
    private static int totalTicks = 0;
    private static float intensity = 0.0f;

    private EruptionShakeManager() {}

    /**
     * Begin a new shake event. If one is already running, each value keeps the
     * larger of the current and the new one.
     */
    public static void start(float intensity, int durationTicks) {
        // Zero or negative values are ignored, so a weak start call never shortens or weakens a
        // running shake.
        if (durationTicks <= 0 || intensity <= 0.0f) return;
        EruptionShakeManager.intensity = Math.max(EruptionShakeManager.intensity, intensity);
        EruptionShakeManager.totalTicks = Math.max(EruptionShakeManager.totalTicks, durationTicks);
        // Because each value takes its own maximum, a longer but weaker second call keeps the old
        // intensity and extends the time.
        EruptionShakeManager.ticksRemaining = Math.max(EruptionShakeManager.ticksRemaining, durationTicks);
    }

    /** Tick down the decay timer. Called once per client tick. */
    public static void clientTick() {
        if (ticksRemaining <= 0) return;
        ticksRemaining--;
        // Clearing the totals at the end lets the next start take its own intensity instead of
        // keeping the old maximum.
        if (ticksRemaining == 0) {
            intensity = 0.0f;
            totalTicks = 0;
        }
    }

    /**
     * Amplitude at the current tick: the intensity scaled by the fraction of ticks
     * remaining. Returns 0 when nothing is shaking.
     */
    public static float amplitude() {
        if (ticksRemaining <= 0 || totalTicks <= 0) return 0.0f;
        // For example, intensity 2.0 with 30 of 60 ticks left gives 1.0, falling linearly to 0.
        return intensity * ((float) ticksRemaining / (float) totalTicks);
    }
}
