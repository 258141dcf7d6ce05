package net.belvilia.burnt.util;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

/**
 * Converts blocks of one kind around a point into another state, with a chance that
 * falls off with distance from the origin.
 */
public final class BurntBonemeal {

    /** How far a bonemealed patch reaches, in blocks. */
    private static final int RADIUS = 3;

    /**
     * Fall-off distance 4.5: a block 1 away converts with chance about 0.78, one 3 away about
     * 0.33, and past 4.5 never.
     */
    private static final double FALLOFF = RADIUS * 1.5;

    /**
     * Turn {@code origin} (if it is {@code from}) into {@code to}, then nearby {@code from}
     * blocks without a solid block above them, keeping shared properties.
     */
    public static void spread(class_3218 level, class_5819 random, class_2338 origin,
                              class_2248 from, class_2680 to) {
        if (level.method_8320(origin).method_27852(from)) {
            level.method_8652(origin, BurntBlockUtil.copyProperties(level.method_8320(origin), to), 3);
        }
        // Scans a 7x7 area over three layers; the returned position is mutable, so it is copied
        // before use.
        for (class_2338 p : class_2338.method_10097(
                origin.method_10069(-RADIUS, -1, -RADIUS), origin.method_10069(RADIUS, 1, RADIUS))) {
            if (!level.method_22340(p) || !level.method_8320(p).method_27852(from)) continue;
            if (!level.method_8320(p.method_10084()).method_26215() && level.method_8320(p.method_10084()).method_26225()) continue;
            double dist = Math.sqrt(p.method_10262(origin));
            // Conversion chance is 1 - dist/FALLOFF.
            if (random.method_43058() > 1.0 - dist / FALLOFF) continue;
            level.method_8652(p.method_10062(), BurntBlockUtil.copyProperties(level.method_8320(p), to), 3);
        }
    }

    private BurntBonemeal() {}
}
