package net.belvilia.burnt.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Safe, lazy lookup of a vanilla block by path ({@code "minecraft:<path>"}).
 *
 * <p>This resolver probes the registry by id and <b>returns {@code null} / no-match / air when absent</b>,
 * so a block missing from this game version simply never matches.
 *
 * <p>Results are cached per path so registry resolution happens at most once each.
 */
public final class BurntVanilla {

    /** Absent blocks are cached as air, since the map cannot hold {@code null}. */
    private static final Map<String, class_2248> CACHE = new ConcurrentHashMap<>();

    private BurntVanilla() {}

    /** Resolve {@code minecraft:<path>}, or {@code null} if it is not present in this game version. */
    public static class_2248 block(String path) {
        // Air doubles as the "absent" marker, so a lookup of air itself also reads back as null.
        class_2248 cached = CACHE.get(path);
        if (cached != null) return cached == class_2246.field_10124 ? null : cached;
        // An empty or invalid path may throw here from identifier parsing; nothing catches it.
        class_2960 id = class_2960.method_60655("minecraft", path);
        // Presence is checked first so a missing id is not resolved to the registry's default
        // entry.
        class_2248 found = class_7923.field_41175.method_10250(id)
                ? class_7923.field_41175.method_10223(id)
                : null;
        // Two threads may resolve the same path at once; both store the same result, so the race
        // is harmless.
        CACHE.put(path, found == null ? class_2246.field_10124 : found);
        // Converts an explicit air result to null too, matching the cached branch.
        return found == class_2246.field_10124 ? null : found;
    }

    /** Whether this version has the block. */
    public static boolean isPresent(String path) {
        return block(path) != null;
    }

    /** Whether {@code state} is this block (false if the block is absent from this version). */
    public static boolean is(class_2680 state, String path) {
        class_2248 b = block(path);
        return b != null && state.method_26204() == b;
    }

    /** Default state of the block, or air if the block is absent (so callers can compare safely). */
    public static class_2680 stateOf(String path) {
        class_2248 b = block(path);
        // Air stands in for an absent block so callers can compare states without a null check.
        return b != null ? b.method_9564() : class_2246.field_10124.method_9564();
    }

    /** A stack of the block, or empty if the block is absent. */
    public static class_1799 itemOf(String path) {
        class_2248 b = block(path);
        // The shared empty stack is returned; callers must not modify it.
        return b != null ? new class_1799(b) : class_1799.field_8037;
    }
}
