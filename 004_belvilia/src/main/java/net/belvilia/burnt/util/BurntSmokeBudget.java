package net.belvilia.burnt.util;

import net.minecraft.class_5819;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

/**
 * Caps and scales smoke spawning by a live count and the configured smoke density.
 */
public final class BurntSmokeBudget {

    /**
     * Below 700 live particles spawning is unconditional; 1500 and above it is refused.
     */
    private static final int SOFT_CAP = 700;
    private static final int HARD_CAP = 1500;
    private static int alive = 0;
    // The count resets whenever a different level starts acquiring.
    private static Object lastLevel = null;

    /** Counts one more live smoke particle for the given level. */
    public static void acquire(Object levelRef) {
        // Compared by identity; switching levels drops the old count, so particles released later
        // for that level only floor at zero.
        if (levelRef != lastLevel) { lastLevel = levelRef; alive = 0; }
        alive++;
    }

    /** One live smoke particle went away. */
    public static void release() {
        // Never goes below zero, so extra releases cannot bank spare budget.
        if (alive > 0) alive--;
    }

    /**
     * The configured smoke density as a spawn chance.
     * {@code 1.0d} means full spawn chance, {@code 0.0d} means no spawns.
     */
    public static double densityFactor() {
        double pct = BurntBasicConfigConfiguration.SMOKE_DENSITY.get().doubleValue();
        if (pct <= 0.0d) return 0.0d;
        // Config is in percent and clamped: 250 gives 1.0, -5 gives 0.0, 40 gives 0.4.
        if (pct >= 100.0d) return 1.0d;
        return pct / 100.0d;
    }

    /**
     * Always allows below SOFT_CAP, never at or above HARD_CAP, and in between with a chance
     * that falls linearly towards HARD_CAP.
     */
    public static boolean allowSpawn(class_5819 random) {
        int n = alive;
        if (n < SOFT_CAP) return true;
        if (n >= HARD_CAP) return false;
        // Linear falloff: at 1100 alive the chance is 400 / 800 = 0.5, at 1499 it is 1 / 800.
        return random.method_43057() < (HARD_CAP - n) / (float) (HARD_CAP - SOFT_CAP);
    }

    /** The current live count. */
    public static int liveCount() {
        return alive;
    }

    private BurntSmokeBudget() {
    }
}
