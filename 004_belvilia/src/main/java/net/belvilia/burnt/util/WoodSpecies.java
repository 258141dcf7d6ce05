package net.belvilia.burnt.util;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3542;
import net.minecraft.class_7923;

/**
 * Burnt's universal wood species. A block with a {@code species} state property of this type holds (in its
 * <b>states</b>) which species it is.
 *
 * <h3>Deriving the species from a block</h3>
 * A species is derived from the block's own identifier path by {@link #fromBlockId}: strip a {@code sooty_}
 * prefix, strip a {@code stripped_} prefix, then the {@code _log} / {@code _wood} suffix, then match the rest
 * by name ({@code oak}, {@code spruce}, {@code pale_oak}, …). So the block {@code pale_oak_log} resolves to
 * species {@code pale_oak}.
 */
public enum WoodSpecies implements class_3542 {

    /**
     * UNKNOWN has neither a sapling block nor an id, so getSapling returns null for it.
     */
    UNKNOWN("unknown", (class_2248) null),

    OAK("oak", class_2246.field_10394),
    BIRCH("birch", class_2246.field_10575),
    SPRUCE("spruce", class_2246.field_10217),
    JUNGLE("jungle", class_2246.field_10276),
    DARK_OAK("dark_oak", class_2246.field_10160),
    ACACIA("acacia", class_2246.field_10385),
    CHERRY("cherry", class_2246.field_42727),
    MANGROVE("mangrove", class_2246.field_37544),
    /**
     * Pale oak is looked up by id because its sapling may not exist in every game version.
     */
    PALE_OAK("pale_oak", "pale_oak_sapling");

    private final String name;
    private final class_2248 sapling;
    /** Vanilla sapling path resolved lazily via {@link BurntVanilla}. */
    private final String saplingId;

    /**
     * Exactly one of sapling and saplingId is set for a named species; both are null only for
     * UNKNOWN.
     */
    WoodSpecies(String name, class_2248 sapling) {
        this.name = name;
        this.sapling = sapling;
        this.saplingId = null;
    }

    WoodSpecies(String name, String saplingId) {
        this.name = name;
        this.sapling = null;
        this.saplingId = saplingId;
    }

    @Override
    public String method_15434() {
        return name;
    }

    public String getName() {
        return name;
    }

    /** The species' vanilla sapling, or null for {@link #UNKNOWN} or when it is absent from this version. */
    public class_2248 getSapling() {
        // A direct sapling wins; otherwise the id is resolved, which may still yield null when the
        // block is absent.
        return sapling != null ? sapling
                : saplingId != null ? BurntVanilla.block(saplingId)
                : null;
    }

    public class_2680 getSaplingState() {
        class_2248 s = getSapling();
        // Air is returned in place of null so callers can place or compare without checking.
        return s != null ? s.method_9564() : class_2246.field_10124.method_9564();
    }

    /**
     * Resolve a species from a block's identifier path: an optional {@code sooty_} prefix, an optional
     * {@code stripped_} prefix, then the {@code _log} or {@code _wood} suffix are stripped and the remainder is
     * matched by {@link #getName}.
     */
    public static WoodSpecies fromBlockId(class_2960 id) {
        if (id == null) return UNKNOWN;
        String path = id.method_12832();
        // Prefixes are stripped in this fixed order, so "stripped_sooty_oak_log" is not
        // recognised; "sooty_stripped_oak_log" becomes "oak".
        if (path.startsWith("sooty_")) path = path.substring(6);
        if (path.startsWith("stripped_")) path = path.substring(9);
        // Only one suffix is removed: "oak_log" becomes "oak", but "oak_wood_log" becomes
        // "oak_wood" and stays UNKNOWN.
        if (path.endsWith("_log")) path = path.substring(0, path.length() - 4);
        if (path.endsWith("_wood")) path = path.substring(0, path.length() - 5);
        for (WoodSpecies s : values()) {
            // UNKNOWN is skipped so an id path of "unknown" is not matched to it by name.
            if (s != UNKNOWN && s.name.equals(path)) return s;
        }
        return UNKNOWN;
    }

    public static WoodSpecies fromBlock(class_2248 block) {
        // An unregistered block gets the registry's default id, which normally resolves to
        // UNKNOWN.
        return fromBlockId(class_7923.field_41175.method_10221(block));
    }

    /**
     * Apply {@code species} to {@code state}'s {@code species} property if the block has one.
     * No-op (returns {@code state}) when the block has no species property or the species value isn't one the
     * property allows.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_2680 applyTo(class_2680 state, WoodSpecies species) {
        if (state == null || species == null) return state;
        // The property is found by the name "species" alone; its value type is not checked until
        // set.
        class_2769<?> prop = state.method_26204().method_9595().method_11663("species");
        if (prop instanceof class_2754) {
            try {
                // A species the property does not allow throws, which is caught and leaves the
                // state as it was.
                return state.method_11657((class_2754) prop, species);
            } catch (Exception ignored) {
                return state;
            }
        }
        return state;
    }

    /** Read the species currently recorded in {@code state}, or {@link #UNKNOWN} if absent. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static WoodSpecies readFrom(class_2680 state) {
        if (state == null) return UNKNOWN;
        class_2769<?> prop = state.method_26204().method_9595().method_11663("species");
        if (prop instanceof class_2754) {
            try {
                Object v = state.method_11654((class_2754) prop);
                // An enum property of another type on a "species" key yields UNKNOWN rather than a
                // cast error.
                return v instanceof WoodSpecies ws ? ws : UNKNOWN;
            } catch (Exception ignored) {
            }
        }
        return UNKNOWN;
    }
}
