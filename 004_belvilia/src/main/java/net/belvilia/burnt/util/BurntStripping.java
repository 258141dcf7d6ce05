/*
 * Maps burnt, ember, smoldering, blazing and sooty log and wood blocks to the block they turn into
 * when stripped. Two identity maps are built on first use and then cached in static fields.
 * getStripped looks in the burnt map first and then in the sooty map, and returns a state for the
 * target block. dropsSoot checks only the sooty map. registerFabric hands only the burnt map to
 * Fabric's strippable registry, so sooty pairs are reached only through getStripped.
 */
package net.belvilia.burnt.util;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;

public final class BurntStripping {

    /**
     * Null until map() first runs; sootyMap follows the same pattern and is filled by sootyMap().
     */
    private static Map<class_2248, class_2248> map;         // burnt variant -> stripped variant
    private static Map<class_2248, class_2248> sootyMap;    // sooty variant -> vanilla stripped variant

    private static Map<class_2248, class_2248> map() {
        // Reads the field once into a local, so the null check and the returned map use the same
        // reference; a later call skips the build and returns the cached map.
        Map<class_2248, class_2248> built = map;
        if (built == null) {
            // IdentityHashMap compares blocks by reference, which suits registered block
            // singletons.
            built = new IdentityHashMap<>();
            // burnt and ember logs
            put(built, BurntModBlocks.BURNT_LOG, BurntModBlocks.STRIPPED_BURNT_LOG);
            // Several sources share one target, so EMBER_LOG strips to the same STRIPPED_BURNT_LOG
            // as BURNT_LOG.
            put(built, BurntModBlocks.EMBER_LOG, BurntModBlocks.STRIPPED_BURNT_LOG);
            // smoldering and blazing logs
            put(built, BurntModBlocks.SMOLDERING_LOG, BurntModBlocks.SMOLDERING_STRIPPED_LOG);
            put(built, BurntModBlocks.SMOLDERING_LOG_2, BurntModBlocks.SMOLDERING_STRIPPED_LOG);
            put(built, BurntModBlocks.SMOLDERING_LOG_3, BurntModBlocks.SMOLDERING_STRIPPED_LOG);
            put(built, BurntModBlocks.BLAZING_LOG, BurntModBlocks.SMOLDERING_STRIPPED_LOG);
            // broken logs
            put(built, BurntModBlocks.BROKEN_BURNT_LOG, BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG);
            put(built, BurntModBlocks.BROKEN_BLAZING_LOG, BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG);
            put(built, BurntModBlocks.BROKEN_BLAZING_LOG_2, BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG);
            // woods -> stripped wood
            put(built, BurntModBlocks.BURNT_WOOD, BurntModBlocks.STRIPPED_BURNT_WOOD);
            put(built, BurntModBlocks.EMBER_WOOD, BurntModBlocks.STRIPPED_BURNT_WOOD);
            put(built, BurntModBlocks.SMOLDERING_WOOD, BurntModBlocks.SMOLDERING_STRIPPED_WOOD);
            put(built, BurntModBlocks.BLAZING_WOOD, BurntModBlocks.SMOLDERING_STRIPPED_WOOD);
            map = built;
        }
        return built;
    }

    private static void put(Map<class_2248, class_2248> target, @Nullable class_2248 from, @Nullable class_2248 to) {
        // A null on either side skips the pair, so the map never holds a null key or value and
        // get() returning null always means no mapping.
        if (from == null || to == null) return;
        target.put(from, to);
    }

    // --- sooty logs/wood -> vanilla stripped logs/wood ---

    private static Map<class_2248, class_2248> sootyMap() {
        Map<class_2248, class_2248> built = sootyMap;
        if (built == null) {
            built = new IdentityHashMap<>();
            // logs
            put(built, BurntModBlocks.SOOTY_OAK_LOG, class_2246.field_10519);
            put(built, BurntModBlocks.SOOTY_SPRUCE_LOG, class_2246.field_10436);
            put(built, BurntModBlocks.SOOTY_BIRCH_LOG, class_2246.field_10366);
            put(built, BurntModBlocks.SOOTY_JUNGLE_LOG, class_2246.field_10254);
            put(built, BurntModBlocks.SOOTY_ACACIA_LOG, class_2246.field_10622);
            put(built, BurntModBlocks.SOOTY_DARK_OAK_LOG, class_2246.field_10244);
            put(built, BurntModBlocks.SOOTY_MANGROVE_LOG, class_2246.field_37548);
            put(built, BurntModBlocks.SOOTY_CHERRY_LOG, class_2246.field_42732);
            // pale oak is looked up by id
            put(built, BurntModBlocks.SOOTY_PALE_OAK_LOG, BurntVanilla.block("stripped_pale_oak_log"));
            // wood
            put(built, BurntModBlocks.SOOTY_OAK_WOOD, class_2246.field_10250);
            put(built, BurntModBlocks.SOOTY_SPRUCE_WOOD, class_2246.field_10558);
            put(built, BurntModBlocks.SOOTY_BIRCH_WOOD, class_2246.field_10204);
            put(built, BurntModBlocks.SOOTY_JUNGLE_WOOD, class_2246.field_10084);
            put(built, BurntModBlocks.SOOTY_ACACIA_WOOD, class_2246.field_10103);
            put(built, BurntModBlocks.SOOTY_DARK_OAK_WOOD, class_2246.field_10374);
            put(built, BurntModBlocks.SOOTY_MANGROVE_WOOD, class_2246.field_37550);
            put(built, BurntModBlocks.SOOTY_CHERRY_WOOD, class_2246.field_42730);
            // If BurntVanilla.block yields null for this id, put drops the pair and pale oak wood
            // simply has no stripped form.
            put(built, BurntModBlocks.SOOTY_PALE_OAK_WOOD, BurntVanilla.block("stripped_pale_oak_wood"));
            sootyMap = built;
        }
        return built;
    }

    /** True if this state is a sooty log or wood, whose stripping removes the soot. */
    public static boolean dropsSoot(class_2680 state) {
        // Burnt and ember blocks are in the other map, so they return false here even though
        // getStripped handles them.
        return sootyMap().containsKey(state.method_26204());
    }

    /** The stripped variant of a burnt or sooty log/wood, keeping its properties, or null if none. */
    @Nullable
    public static class_2680 getStripped(class_2680 state) {
        class_2248 to = map().get(state.method_26204());
        // The sooty map is consulted only on a miss in the burnt map, so a block listed in both
        // would take its burnt target.
        if (to == null) to = sootyMap().get(state.method_26204());
        if (to == null) return null;
        // Starts from the target's default state and passes it with the original state to
        // BurntBlockUtil.copyProperties, so properties carry over to the stripped block.
        return BurntBlockUtil.copyProperties(state, to.method_9564());
    }

    /** Registers the burnt mapping with Fabric's strippable-block registry. */
    public static void registerFabric() {
        // Only burnt pairs are registered; sooty blocks are not added to Fabric's registry here.
        for (Map.Entry<class_2248, class_2248> e : map().entrySet()) {
            // Each registration has its own try, so one throwing entry does not stop the remaining
            // ones; failures are swallowed without logging.
            try {
                StrippableBlockRegistry.register(e.getKey(), e.getValue());
            } catch (Throwable ignored) {
                // ignored
            }
        }
    }

    private BurntStripping() {
    }
}
