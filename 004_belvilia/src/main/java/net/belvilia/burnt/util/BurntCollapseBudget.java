package net.belvilia.burnt.util;

import net.minecraft.class_1936;
import net.minecraft.class_3218;

/**
 * Global per-second cap on falling-block spawns.
 */
public final class BurntCollapseBudget {

    /** Max falling-block spawns per second, server-wide. */
    private static final int MAX_PER_SECOND = 20;

    /**
     * Static, so the one budget is shared by every server level.
     */
    private static long window = -1;
    private static int spawned = 0;

    private static void roll(class_3218 level) {
        // 20-tick windows; levels with different tick counts reset the window when each is
        // checked.
        long s = level.method_8510() / 20L;
        if (s != window) {
            window = s;
            spawned = 0;
        }
    }

    /** True while there's budget left. Server levels only – client levels always allow. */
    public static boolean hasHeadroom(class_1936 world) {
        if (!(world instanceof class_3218 sl)) return true;
        roll(sl);
        return spawned < MAX_PER_SECOND;
    }

    /** Record one spawn against the current window. No-op on the client. */
    public static void noteSpawn(class_1936 world) {
        if (!(world instanceof class_3218 sl)) return;
        roll(sl);
        // Not bounded here; callers must check hasHeadroom first or the count runs past the cap.
        spawned++;
    }

    private BurntCollapseBudget() {}
}
