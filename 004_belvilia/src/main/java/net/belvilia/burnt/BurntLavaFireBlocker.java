/*
 * Tracks short-lived permissions for fires at given positions, and tests whether lava is nearby.
 * markEntityPlaced stores an expiry game time 60 ahead under a dimension-plus-position key.
 * isEntityPlaced checks that expiry, and cleanupStale removes entries that have passed it; without
 * periodic cleanup the shared static map only grows. The map is concurrent and shared by every
 * level, and the dimension id in the key keeps equal positions in different dimensions apart.
 */
package net.belvilia.burnt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3486;

public final class BurntLavaFireBlocker {
    private BurntLavaFireBlocker() {}

    /** dimension:pos key -> expires at game time (small window) */
    private static final Map<String, Long> ALLOW_FIRE_UNTIL = new ConcurrentHashMap<>();

    public static String key(class_1937 level, class_2338 pos) {
        // Key has the form "<dimension id>:<packed pos long>"; marking the same position again
        // overwrites the earlier expiry.
        return level.method_27983().method_29177().toString() + ":" + pos.method_10063();
    }

    /** Allow an entity-placed fire for a few ticks. */
    public static void markEntityPlaced(class_1937 level, class_2338 firePos) {
        long until = level.method_8510() + 60; // 3 seconds
        ALLOW_FIRE_UNTIL.put(key(level, firePos), until);
    }

    public static boolean isEntityPlaced(class_1937 level, class_2338 firePos) {
        Long until = ALLOW_FIRE_UNTIL.get(key(level, firePos));
        // Inclusive check: a mark made at time 100 stores 160, so a check at 160 passes and one at
        // 161 fails.
        return until != null && until >= level.method_8510();
    }

    /** Loose check for lava within 2 blocks in any direction. */
    public static boolean isNearLava(class_1937 level, class_2338 pos) {
        // Scans a 5x5x5 cube minus its centre, which is 124 fluid-state reads, and returns at the
        // first state matching class_3486.field_15518.
        int r = 2;
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    if (level.method_8316(pos.method_10069(dx, dy, dz)).method_15767(class_3486.field_15518)) return true;
                }
        return false;
    }

    public static void cleanupStale(long now) {
        // Removes only entries with an expiry strictly before now, which matches the inclusive
        // test in isEntityPlaced.
        ALLOW_FIRE_UNTIL.entrySet().removeIf(e -> e.getValue() < now);
    }
}
