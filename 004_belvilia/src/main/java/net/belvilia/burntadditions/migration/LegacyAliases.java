package net.belvilia.burntadditions.migration;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.belvilia.burntadditions.BurntAdditions;
import net.belvilia.burntadditions.util.DeferredWork;

/**
 * Compatibility shims for worlds saved with legacy ids (namespace {@code burnt}, plus a few renamed
 * {@code burnt_additions} ids). Each old identifier is registered as a stand-in block or item; for every loaded
 * chunk that still contains a stand-in block, a sweep {@link DeferredWork#queue(int, Runnable) deferred one tick}
 * swaps the stand-ins for their target blocks in place.
 */
public final class LegacyAliases {

    /** Old block id (path) -> block id it folds into. */
    private static final Map<String, String> BLOCKS = new HashMap<>();
    /** Old item id (path) -> item id it folds into. */
    private static final Map<String, String> ITEMS = new HashMap<>();

    // Same shims keyed under `burnt_additions:` for ids renamed within that namespace.
    private static final Map<String, String> RENAMED_BLOCKS;
    private static final Map<String, String> RENAMED_ITEMS;

    static {
        Map<String, String> m = BLOCKS;
        m.put("black_ice", "burnt_additions:soul_ice");
        m.put("black_ice_active", "burnt_additions:soul_ice_active");
        m.put("blaze_barrel", "burnt_additions:blaze_barrel");
        m.put("blaze_barrel_active", "burnt_additions:blaze_barrel_active");
        m.put("blaze_barrel_blast_block", "burnt_additions:blaze_barrel_blast_block");
        m.put("blazing_soul_log", "burnt_additions:smoldering_soul_log");
        m.put("burnt_soul_fence", "burnt_additions:soul_tempered_fence");
        m.put("burnt_soul_fence_gate", "burnt_additions:soul_tempered_fence_gate");
        m.put("burnt_soul_leaves", "burnt_additions:burnt_soul_leaves");
        m.put("burnt_soul_log", "burnt_additions:soul_tempered_log");
        m.put("burnt_soul_planks", "burnt_additions:soul_tempered_planks");
        m.put("burnt_soul_slab", "burnt_additions:soul_tempered_planks_slab");
        m.put("burnt_soul_stairs", "burnt_additions:soul_tempered_planks_stairs");
        m.put("devil_flames", "burnt_additions:devil_flames");
        m.put("devil_grass_fire", "burnt_additions:devil_grass_fire");
        m.put("eruption_block", "burnt_additions:eruption_block");
        m.put("flaming_tar", "burnt_additions:flaming_tar_fluid");
        m.put("geyser_water", "burnt_additions:geyser_water");
        // Targets may name vanilla blocks, because targetId takes the namespace from the string
        // itself, so glass_furnace resolves to minecraft:furnace.
        m.put("glass_furnace", "minecraft:furnace");
        m.put("liquid_magma", "burnt_additions:liquid_magma");
        m.put("nether_weave", "burnt_additions:nether_weave");
        m.put("pitch", "burnt_additions:pitch_block");
        m.put("smoldering_crimson_stem", "burnt_additions:smoldering_soul_crimson_stem");
        m.put("smoldering_nether_wart", "burnt_additions:smoldering_soul_wart");
        m.put("smoldering_soul_log", "burnt_additions:smoldering_soul_log");
        m.put("smoldering_soul_planks", "burnt_additions:smoldering_soul_planks");
        m.put("smoldering_soul_slab", "burnt_additions:smoldering_soul_slab");
        m.put("smoldering_soul_stairs", "burnt_additions:smoldering_soul_stairs");
        m.put("smoldering_soul_wart", "burnt_additions:smoldering_soul_wart");
        m.put("smoldering_warped_stem", "burnt_additions:smoldering_soul_warped_stem");
        m.put("smoldering_warped_wart", "burnt_additions:smoldering_soul_warped_wart");
        m.put("soul_acacia_leaves", "burnt_additions:soul_acacia_leaves");
        m.put("soul_birch_leaves", "burnt_additions:soul_birch_leaves");
        m.put("soul_cherry_leaves", "burnt_additions:soul_cherry_leaves");
        m.put("soul_fire_1", "burnt_additions:soul_fire_1");
        m.put("soul_fire_2", "burnt_additions:soul_fire_2");
        m.put("soul_fire_3", "burnt_additions:soul_fire_3");
        m.put("soul_fire_4", "burnt_additions:soul_fire_4");
        m.put("soul_fire_5", "burnt_additions:soul_fire_5");
        m.put("soul_fire_6", "burnt_additions:soul_fire_6");
        m.put("soul_fire_7", "burnt_additions:soul_fire_7");
        m.put("soul_fire_8", "burnt_additions:soul_fire_8");
        m.put("soul_fire_set_block", "burnt_additions:soul_fire_set_block");
        m.put("soul_flames_ground", "burnt_additions:soul_flames_ground");
        m.put("soul_jungle_leaves", "burnt_additions:soul_jungle_leaves");
        m.put("soul_mangrove_leaves", "burnt_additions:soul_mangrove_leaves");
        m.put("soul_oak_leaves", "burnt_additions:soul_oak_leaves");
        m.put("soul_spruce_leaves", "burnt_additions:soul_spruce_leaves");
        m.put("soul_wart", "burnt_additions:soul_wart");
        m.put("sulphur_block", "burnt_additions:sulphur_ore");
        m.put("sulphur_trail", "burnt_additions:sulphur_trail");
        m.put("tar", "burnt_additions:tar_fluid");
        m.put("tar_barrel", "burnt_additions:tar_barrel");
        m.put("tar_block", "minecraft:coal_block");
        m.put("tar_cauldron", "burnt_additions:tar_cauldron");
        m.put("tempered_glass", "minecraft:glass");
        m.put("tempered_glass_pane", "minecraft:glass_pane");

        m = ITEMS;
        m.put("black_ice", "burnt_additions:soul_ice");
        m.put("blaze_barrel", "burnt_additions:blaze_barrel");
        m.put("blaze_flint_bow", "burnt_additions:flint_bow");
        m.put("blazing_soul_log", "burnt_additions:smoldering_soul_log");
        m.put("burnt_forest_ambience", "burnt_additions:burnt_forest_ambience");
        m.put("burnt_soul_fence", "burnt_additions:soul_tempered_fence");
        m.put("burnt_soul_fence_gate", "burnt_additions:soul_tempered_fence_gate");
        m.put("burnt_soul_leaves", "burnt_additions:burnt_soul_leaves");
        m.put("burnt_soul_log", "burnt_additions:soul_tempered_log");
        m.put("burnt_soul_planks", "burnt_additions:soul_tempered_planks");
        m.put("burnt_soul_slab", "burnt_additions:soul_tempered_planks_slab");
        m.put("burnt_soul_stairs", "burnt_additions:soul_tempered_planks_stairs");
        m.put("fire_devil_spawn_egg", "burnt_additions:fire_devil_spawn_egg");
        m.put("flint_bow", "burnt_additions:flint_bow");
        m.put("gas_mask_armor_helmet", "burnt_additions:gas_mask");
        m.put("glass_furnace", "minecraft:furnace");
        m.put("liquid_magma_bucket", "burnt_additions:liquid_magma_bucket");
        m.put("lit_match_item", "burnt_additions:match");
        m.put("lit_molotov", "burnt_additions:lit_molotov");
        m.put("match", "burnt_additions:match");
        m.put("molotov", "burnt_additions:molotov");
        m.put("nether_weave", "burnt_additions:nether_weave");
        m.put("nether_weave_armor_boots", "burnt_additions:nether_weave_armor_boots");
        m.put("nether_weave_armor_chestplate", "burnt_additions:nether_weave_armor_chestplate");
        m.put("nether_weave_armor_helmet", "burnt_additions:nether_weave_armor_helmet");
        m.put("nether_weave_armor_leggings", "burnt_additions:nether_weave_armor_leggings");
        m.put("pitch", "burnt_additions:pitch_block");
        m.put("pitch_resin", "burnt_additions:pitch_resin");
        m.put("rain_stick", "burnt_additions:rain_stick");
        m.put("smoldering_crimson_stem", "burnt_additions:smoldering_soul_crimson_stem");
        m.put("smoldering_nether_wart", "burnt_additions:smoldering_soul_wart");
        m.put("smoldering_soul_log", "burnt_additions:smoldering_soul_log");
        m.put("smoldering_soul_planks", "burnt_additions:smoldering_soul_planks");
        m.put("smoldering_soul_wart", "burnt_additions:smoldering_soul_wart");
        m.put("smoldering_warped_stem", "burnt_additions:smoldering_soul_warped_stem");
        m.put("smoldering_warped_wart", "burnt_additions:smoldering_soul_warped_wart");
        m.put("soul_acacia_leaves", "burnt_additions:soul_acacia_leaves");
        m.put("soul_birch_leaves", "burnt_additions:soul_birch_leaves");
        m.put("soul_charge", "burnt_additions:soul_charge");
        m.put("soul_cherry_leaves", "burnt_additions:soul_cherry_leaves");
        // blaze_flint_bow, flint_bow and soul_flint_bow all fold into burnt_additions:flint_bow.
        // LegacyAliasItem builds each replacement stack from the target item and the old count
        // alone.
        m.put("soul_flint_bow", "burnt_additions:flint_bow");
        m.put("soul_jungle_leaves", "burnt_additions:soul_jungle_leaves");
        m.put("soul_mangrove_leaves", "burnt_additions:soul_mangrove_leaves");
        m.put("soul_oak_leaves", "burnt_additions:soul_oak_leaves");
        m.put("soul_spruce_leaves", "burnt_additions:soul_spruce_leaves");
        m.put("soul_wart", "burnt_additions:soul_wart");
        m.put("sulphur", "burnt_additions:sulphur");
        m.put("sulphur_block", "burnt_additions:sulphur_ore");
        m.put("tar_barrel", "burnt_additions:tar_barrel");
        m.put("tar_block", "minecraft:coal_block");
        m.put("tar_bottle", "burnt_additions:tar_bottle");
        m.put("tar_bucket", "burnt_additions:tar_bucket");
        m.put("tempered_glass", "minecraft:glass");
        m.put("tempered_glass_pane", "minecraft:glass_pane");
        m.put("wisp_spawn_egg", "burnt_additions:wisp_spawn_egg");
        m.put("wispy", "burnt_additions:wispy");

        RENAMED_BLOCKS = new HashMap<>();
        RENAMED_ITEMS = new HashMap<>();
        Map<String, String> renamed = RENAMED_BLOCKS;
        renamed.put("black_ice", "burnt_additions:soul_ice");
        renamed.put("black_ice_active", "burnt_additions:soul_ice_active");
        renamed = RENAMED_ITEMS;
        renamed.put("black_ice", "burnt_additions:soul_ice");
    }

    /**
     * No instances exist; all state and entry points are static.
     */
    private LegacyAliases() {
    }

    public static void register() {
        BLOCKS.forEach((old, target) -> class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("burnt", old), new LegacyAliasBlock(targetId(target))));
        ITEMS.forEach((old, target) -> class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("burnt", old), new LegacyAliasItem(targetId(target))));
        RENAMED_BLOCKS.forEach((old, target) -> class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("burnt_additions", old), new LegacyAliasBlock(targetId(target))));
        RENAMED_ITEMS.forEach((old, target) -> class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("burnt_additions", old), new LegacyAliasItem(targetId(target))));

        // The sweep runs one tick after the chunk has loaded.
        ServerChunkEvents.CHUNK_LOAD.register((world, chunk) -> {
            if (!hasAlias(chunk)) {
                return;
            }
            // Only the chunk position is captured, not the chunk object. sweep looks the chunk up
            // again through the world, so it can tell whether the chunk unloaded before the work
            // ran.
            class_1923 cp = chunk.method_12004();
            DeferredWork.queue(1, () -> sweep(world, cp));
        });
    }

    /**
     * Splits at the first colon: "minecraft:glass" has its colon at index 9, giving namespace
     * "minecraft" and path "glass". A target with no colon makes indexOf return -1, and
     * substring(0, -1) then throws StringIndexOutOfBoundsException.
     */
    private static class_2960 targetId(String target) {
        int colon = target.indexOf(':');
        return class_2960.method_60655(target.substring(0, colon), target.substring(colon + 1));
    }

    private static boolean hasAlias(class_2818 chunk) {
        for (class_2826 section : chunk.method_12006()) {
            if (section != null && !section.method_38292()
                    && section.method_12265().method_19526(s -> s.method_26204() instanceof LegacyAliasBlock)) {
                return true;
            }
        }
        // Reached when no section matched, including a chunk whose sections are all null or empty.
        return false;
    }

    private static void sweep(class_3218 world, class_1923 cp) {
        if (!world.method_8393(cp.field_9181, cp.field_9180)) {
            return; // chunk unloaded again before the deferred sweep fired
        }
        int converted = 0;
        // One mutable position is reused for every read so no position is allocated per block.
        // method_10103 resets it in place before each lookup, and method_8652 consumes it before
        // the next reset.
        class_2338.class_2339 pos = new class_2338.class_2339();
        // Bounds are inclusive on x and z and exclusive at the top on y. A chunk at position (2,
        // -1) covers x 32 to 47 and z -16 to -1. A world from -64 up to 320 then needs 16 × 16 ×
        // 384 = 98,304 block reads per sweep.
        for (int x = cp.method_8326(); x <= cp.method_8327(); x++) {
            for (int z = cp.method_8328(); z <= cp.method_8329(); z++) {
                for (int y = world.method_31607(); y < world.method_31600(); y++) {
                    class_2680 state = world.method_8320(pos.method_10103(x, y, z));
                    if (state.method_26204() instanceof LegacyAliasBlock alias) {
                        // Flag 3 matches LegacyAliasBlock's random-tick conversion, so blocks
                        // migrated here and blocks converted by random ticks update neighbors and
                        // clients the same way.
                        world.method_8652(pos, alias.targetState(), 3);
                        converted++;
                    }
                }
            }
        }
        if (converted > 0) {
            BurntAdditions.LOGGER.info("Migrated {} legacy Burnt block(s) in chunk {}", converted, cp);
        }
    }
}
