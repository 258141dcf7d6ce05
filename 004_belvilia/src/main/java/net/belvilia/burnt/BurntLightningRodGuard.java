package net.belvilia.burnt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2338;

/**
 * Two separate maps of expiring marks, keyed by packed block position. The keys do not include the
 * dimension.
 */
public final class BurntLightningRodGuard {
    private BurntLightningRodGuard() {}

    /** rod position -> expires-at game time */
    private static final Map<Long, Long> ROD_STRUCK = new ConcurrentHashMap<>();

    /**
     * Mark that a lightning rod at rodPos has been struck.
     * The mark covers 4 blocks around the rod for 20 ticks (1 second).
     */
    public static void markRodStruck(class_2338 rodPos, long gameTime) {
        // A rod struck again replaces its old expiry. It does not extend it.
        ROD_STRUCK.put(rodPos.method_10063(), gameTime + 20);
    }

    /**
     * Returns true if any struck-rod mark is active near firePos.
     */
    public static boolean isNearStruckRod(long gameTime, class_2338 firePos) {
        // Expired entries that cleanup has not removed yet are skipped here, so the answer does
        // not depend on how often cleanupStale runs.
        for (Map.Entry<Long, Long> entry : ROD_STRUCK.entrySet()) {
            if (entry.getValue() < gameTime) continue;
            class_2338 rodPos = class_2338.method_10092(entry.getKey());
            // Checks a strict distance below 4 blocks between the two block positions, so a fire
            // exactly 4 blocks away is not counted.
            if (firePos.method_19771(rodPos, 4.0)) return true;
        }
        return false;
    }

    /** strike position -> expires-at game time */
    private static final Map<Long, Long> STRIKE_NO_BURN = new ConcurrentHashMap<>();

    /** Mark a lightning strike at strikePos; the mark lasts 20 ticks (1 second). */
    public static void markStrikeNoBurn(class_2338 strikePos, long gameTime) {
        STRIKE_NO_BURN.put(strikePos.method_10063(), gameTime + 20);
    }

    /** Returns true if any active strike is within 4 blocks of firePos. */
    public static boolean isNearNoBurnStrike(long gameTime, class_2338 firePos) {
        for (Map.Entry<Long, Long> entry : STRIKE_NO_BURN.entrySet()) {
            if (entry.getValue() < gameTime) continue;
            class_2338 strikePos = class_2338.method_10092(entry.getKey());
            if (firePos.method_19771(strikePos, 4.0)) return true;
        }
        return false;
    }

    /** Prunes expired entries from both maps. */
    public static void cleanupStale(long gameTime) {
        // Removes only entries that expired before gameTime, the same boundary the lookup loops
        // use.
        ROD_STRUCK.entrySet().removeIf(e -> e.getValue() < gameTime);
        STRIKE_NO_BURN.entrySet().removeIf(e -> e.getValue() < gameTime);
    }
}
