/*
 * Makes a mob path away from nearby fire blocks. method_6264 runs scanForFire only on ticks where
 * (game time + mob id) % 20 is 0, which spreads scans across mobs; on other ticks it returns the
 * cached result. The scan averages the x/z of every burnt:fire-tagged block in an 11x7x11 box
 * around the mob. It then stores a target 16 blocks away along the horizontal direction from that
 * centroid to the mob. method_6269 reads the stored fleeX/Y/Z to start navigation, method_6266
 * keeps the goal while method_6357 on the navigation is false, and method_6270 stops navigation
 * and clears the cache.
 */
package net.belvilia.burnt.ai;

import java.util.EnumSet;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class FleeFireGoal extends class_1352 {
    private static final class_6862<class_2248> FIRE_TAG = class_6862.method_40092(class_7924.field_41254,
            class_2960.method_60655("burnt", "fire"));

    private static final int SCAN_RADIUS = 5;
    private static final int SCAN_INTERVAL = 20; // Only scan once per second

    private final class_1314 mob;
    private final double speed;

    private double fleeX;
    private double fleeY;
    private double fleeZ;
    private boolean cachedCanUse = false;

    public FleeFireGoal(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1937 level = mob.method_37908();

        // Only run expensive scan once every SCAN_INTERVAL ticks per mob
        if ((level.method_8510() + mob.method_5628()) % SCAN_INTERVAL != 0)
            return cachedCanUse;

        cachedCanUse = scanForFire(level);
        return cachedCanUse;
    }

    private boolean scanForFire(class_1937 level) {
        class_2338 mobPos = mob.method_24515();

        double sumX = 0;
        double sumZ = 0;
        int count = 0;

        // The box spans -5..5 on x and z and -2..4 on y, which is 847 state reads per scan.
        for (class_2338 pos : class_2338.method_10097(
                mobPos.method_10069(-SCAN_RADIUS, -2, -SCAN_RADIUS),
                mobPos.method_10069(SCAN_RADIUS, 4, SCAN_RADIUS))) {
            if (level.method_8320(pos).method_26164(FIRE_TAG)) {
                sumX += pos.method_10263();
                sumZ += pos.method_10260();
                count++;
            }
        }

        if (count == 0)
            return false;

        // Only x and z are averaged, so fire above or below the mob pushes it the same way as fire
        // at its height.
        double centroidX = sumX / count;
        double centroidZ = sumZ / count;

        class_243 mobVec = mob.method_19538();
        double dx = mobVec.field_1352 - centroidX;
        double dz = mobVec.field_1350 - centroidZ;
        double len = Math.sqrt(dx * dx + dz * dz);

        // When the mob stands almost exactly on the centroid there is no direction to flee. The
        // code falls back to a unit vector built from the angle method_36454, with len set to 1.
        if (len < 0.001) {
            dx = -Math.sin(Math.toRadians(mob.method_36454()));
            dz = Math.cos(Math.toRadians(mob.method_36454()));
            len = 1.0;
        }

        // Example: mob at x=10, z=0 and centroid at x=7, z=0 give dx=3 and len=3, so fleeX=26 and
        // fleeZ=0.
        fleeX = mobVec.field_1352 + (dx / len) * 16;
        fleeY = mobVec.field_1351;
        fleeZ = mobVec.field_1350 + (dz / len) * 16;

        // The goal counts as usable only if method_6352 yields a path to the target; that path is
        // discarded, and method_6269 starts movement separately with method_6337.
        return mob.method_5942().method_6352(fleeX, fleeY, fleeZ, 0) != null;
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        mob.method_5942().method_6337(fleeX, fleeY, fleeZ, speed);
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
        // Without this reset, the ticks before the next scan would keep returning the last true
        // and could restart fleeing toward an outdated target.
        cachedCanUse = false; // Clear the cached scan result
    }
}
