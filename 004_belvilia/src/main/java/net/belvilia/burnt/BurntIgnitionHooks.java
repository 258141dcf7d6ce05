/*
 * Decides where a fire may go and whether it can stay there. isReplaceable checks the state at a
 * position against two state predicates and the burnt:replaceable_gases tag, and resolveTarget
 * uses it to try up to three candidate positions in a fixed order. canGroundFireSurvive accepts a
 * position when the block below passes a face check or any of the six neighbours has a positive
 * burn chance in Fabric's FlammableBlockRegistry. isSoulBase looks only at the block below. All
 * methods are static and keep no state beyond the two tag keys.
 */
package net.belvilia.burnt;

import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class BurntIgnitionHooks {

    /**
     * Tag key in the "burnt" namespace, so blocks can be made replaceable through tag data instead
     * of code changes.
     */
    private static final class_6862<class_2248> REPLACEABLE_GASES = class_6862.method_40092(
            class_7924.field_41254,
            class_2960.method_60655("burnt", "replaceable_gases")
    );

    private static final class_6862<class_2248> SOUL_BASE = class_6862.method_40092(
            class_7924.field_41254,
            class_2960.method_60655("burnt", "soul_fire_base")
    );

    /**
     * Passes if any of the three checks on the state at pos holds; because of short-circuiting,
     * the tag lookup runs only when the first two checks fail.
     */
    public static boolean isReplaceable(class_1936 level, class_2338 pos) {
        class_2680 s = level.method_8320(pos);
        return s.method_26215() || s.method_45474() || s.method_26164(REPLACEABLE_GASES);
    }

    /** Resolve an item-use hit position to a safe “intended” fire placement spot. */
    public static class_2338 resolveTarget(class_1936 level, class_2338 hitPos, class_2350 face) {
        // Candidates are tried in order: the hit position itself, then its neighbour along face,
        // then, for face field_11036 only, the position named above.
        if (isReplaceable(level, hitPos)) return hitPos;

        class_2338 offPos = hitPos.method_10093(face);
        if (isReplaceable(level, offPos)) return offPos;

        if (face == class_2350.field_11036) {
            class_2338 above = hitPos.method_10084();
            if (isReplaceable(level, above)) return above;
        }

        // Null means no candidate is replaceable, so callers must handle a missing target.
        return null;
    }

    /**
     * Ground fire can survive only with:
     *  - a block below whose top face is sturdy, or
     *  - a flammable block on any of the six sides.
     */
    public static boolean canGroundFireSurvive(class_1936 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        class_2680 belowState = level.method_8320(below);
        // Asks the state below, through method_26206, about its field_11036 face at the position
        // below.
        boolean belowSolidTop = belowState.method_26206(level, below, class_2350.field_11036);
        // Checks all six neighbours and stops at the first flammable one, so the block below is
        // tested both for its face and for flammability.
        boolean anyFlammable =
                isFlammable(level.method_8320(pos.method_10095()))
                        || isFlammable(level.method_8320(pos.method_10072()))
                        || isFlammable(level.method_8320(pos.method_10078()))
                        || isFlammable(level.method_8320(pos.method_10067()))
                        || isFlammable(level.method_8320(pos.method_10084()))
                        || isFlammable(level.method_8320(pos.method_10074()));
        return belowSolidTop || anyFlammable;
    }

    private static boolean isFlammable(class_2680 state) {
        FlammableBlockRegistry.Entry e =
                FlammableBlockRegistry.getDefaultInstance().get(state.method_26204());
        // A block with no registry entry, or with a burn chance of 0, counts as not flammable; the
        // spread chance is never read.
        return e != null && e.getBurnChance() > 0;
    }

    public static boolean isSoulBase(class_1936 level, class_2338 pos) {
        class_2680 below = level.method_8320(pos.method_10074());
        // Only the single block below pos decides; the state at pos itself is ignored.
        return below.method_27852(class_2246.field_22090) || below.method_26164(SOUL_BASE);
    }
}
