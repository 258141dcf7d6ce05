package net.belvilia.burnt.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.BurntMod;

/**
 * Extension point for other mods to declare regions where Burnt must not set things on fire.
 *
 * <pre>
 * BurntProtection.register((level, from, to) -> MyClaims.isProtected(level, to));
 * </pre>
 */
public final class BurntProtection {

    /**
     * Copy-on-write lets a blocker be registered or removed while isProtected walks the list on
     * another thread.
     */
    private static final List<BurnBlocker> BLOCKERS = new CopyOnWriteArrayList<>();

    private BurntProtection() {
    }

    /**
     * Decides whether additional fire that would jump from {@code source} onto {@code target} must
     * not happen. Use {@code target} for both source and target to gate an in-place ignition.
     */
    @FunctionalInterface
    public interface BurnBlocker {
        boolean isProtected(class_1936 level, class_2338 source, class_2338 target);
    }

    /** Registers a protection predicate; null is ignored. */
    public static void register(BurnBlocker blocker) {
        if (blocker == null) return;
        BLOCKERS.add(blocker);
        BurntMod.LOGGER.info("[Burnt] Burn blocker registered ({} active).", BLOCKERS.size());
    }

    /**
     * True if ANY registered predicate vetoes introducing additional fire into {@code target}
     * from {@code source}. Pass {@code target} for both arguments to gate in-place ignition.
     * Short-circuits on the first veto and walks a copy-on-write list (no locking).
     * A predicate that throws is logged and removed, never allowed to break fire ticks.
     */
    public static boolean isProtected(class_1936 level, class_2338 source, class_2338 target) {
        if (BLOCKERS.isEmpty()) return false;
        // An indexed loop instead of the snapshot iterator so that removing a thrower keeps the
        // remaining blockers in order.
        for (int i = 0; i < BLOCKERS.size(); i++) {
            BurnBlocker blocker = BLOCKERS.get(i);
            try {
                // The first veto wins; later blockers are not consulted.
                if (blocker.isProtected(level, source, target)) return true;
            } catch (Throwable t) {
                // the list shifted down, so stay on this index for the next blocker
                if (BLOCKERS.remove(blocker)) i--;
                BurntMod.LOGGER.error("[Burnt] Burn blocker threw and was removed.", t);
            }
        }
        return false;
    }

    /** In-place ignition overload: protected if the block at {@code pos} is protected. */
    public static boolean isProtected(class_1936 level, class_2338 pos) {
        return isProtected(level, pos, pos);
    }

    /** In-place ignition overload for the block containing the given point. */
    public static boolean isProtected(class_1936 level, double x, double y, double z) {
        // Skips building a block position when nothing is registered, the usual case on hot fire
        // paths.
        if (BLOCKERS.isEmpty()) return false;
        class_2338 pos = class_2338.method_49637(x, y, z);
        return isProtected(level, pos, pos);
    }

    /** Would additional fire from the block containing the first point into the one containing the second be vetoed. */
    public static boolean isProtected(class_1936 level, double fx, double fy, double fz, double tx, double ty,
            double tz) {
        if (BLOCKERS.isEmpty()) return false;
        return isProtected(level, class_2338.method_49637(fx, fy, fz), class_2338.method_49637(tx, ty, tz));
    }

    /** True if at least one predicate is currently registered. */
    public static boolean hasBlockers() {
        return !BLOCKERS.isEmpty();
    }

    /** True if fire at this point should stop: fire is globally killed or the position is protected. */
    public static boolean stopBurning(class_1936 level, double x, double y, double z) {
        // The global kill flag is read first, so no blocker runs while fire is globally off.
        return BurntMod.killFire || isProtected(level, x, y, z);
    }

}
