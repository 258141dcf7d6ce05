/*
 * Answers Forge's MissingMappingsEvent for registry ids a world still holds but the game no longer
 * registers, using lookup tables filled once in the static initializer. Four passes run in order:
 * blocks, then items, from the old "burnt" namespace, where a path found in BLOCKS or ITEMS is
 * remapped to its current id and otherwise a path listed in DROPPED_BLOCKS or DROPPED_ITEMS is
 * ignored. The last two passes take blocks, then items, from "burnt_additions", where only the
 * RENAMED tables apply. A mapping that a pass neither remaps nor ignores is left untouched.
 */
package net.belvilia.burntadditions.migration;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.MissingMappingsEvent;

public final class LegacyIdRemap {
    private LegacyIdRemap(){}

    // paths in the old burnt namespace -> current ids
    private static final Map<String, String> BLOCKS = new HashMap<>();
    /**
     * Keyed by the old path alone, because each loop already limits mappings to the "burnt"
     * namespace. Values are full namespace:path ids: some point at vanilla ids such as
     * minecraft:furnace, and several old paths share one target, as lit_match_item and match both
     * become burnt_additions:match.
     */
    private static final Map<String, String> ITEMS = new HashMap<>();

    // old ids that are ignored when no remap target exists
    private static final Set<String> DROPPED_BLOCKS = Set.of(
        "geyser_shoot", "grave", "grave_back", "grave_lean", "grave_twist",
        "sandcastle", "shale", "soul_fire_10", "soul_fire_9", "test_fire");

    /**
     * Kept apart from DROPPED_BLOCKS because block and item handling diverge. black_ice_active is
     * remapped as a block yet ignored as an item, and soul_fire_1 through soul_fire_8 are remapped
     * as blocks but ignored as items.
     */
    private static final Set<String> DROPPED_ITEMS = Set.of(
        "black_ice_active", "blaze_barrel_active", "blaze_barrel_blast_block", "burned_spawn_egg",
        "devil_flames", "devil_grass_fire", "eruption_block", "flint_trail_item", "geyser_shoot",
        "grave", "grave_back", "grave_lean", "grave_twist", "sandcastle", "shale",
        "smoldering_soul_slab", "smoldering_soul_stairs",
        "soul_fire_1", "soul_fire_10", "soul_fire_2", "soul_fire_3", "soul_fire_4",
        "soul_fire_5", "soul_fire_6", "soul_fire_7", "soul_fire_8", "soul_fire_9",
        "soul_fire_set_block", "soul_flames_ground", "sulphur_trail",
        "tar_cauldron", "test_fire", "thermal_blast_sprite");

    // renamed ids within the burnt_additions namespace
    private static final Map<String, String> RENAMED_BLOCKS = new HashMap<>();
    /**
     * Only black_ice is renamed as an item. black_ice_active has a renamed block entry but no item
     * entry, so a missing burnt_additions:black_ice_active item is left untouched.
     */
    private static final Map<String, String> RENAMED_ITEMS = new HashMap<>();
    
    static {
        // Static initialization fills every table before onMissingMappings can run, and nothing in
        // the class writes to them afterwards.
        BLOCKS.put("black_ice", "burnt_additions:soul_ice");
        BLOCKS.put("black_ice_active", "burnt_additions:soul_ice_active");
        BLOCKS.put("blaze_barrel", "burnt_additions:blaze_barrel");
        BLOCKS.put("blaze_barrel_active", "burnt_additions:blaze_barrel_active");
        BLOCKS.put("blaze_barrel_blast_block", "burnt_additions:blaze_barrel_blast_block");
        BLOCKS.put("blazing_soul_log", "burnt_additions:smoldering_soul_log");
        BLOCKS.put("burnt_soul_fence", "burnt_additions:soul_tempered_fence");
        BLOCKS.put("burnt_soul_fence_gate", "burnt_additions:soul_tempered_fence_gate");
        BLOCKS.put("burnt_soul_leaves", "burnt_additions:burnt_soul_leaves");
        BLOCKS.put("burnt_soul_log", "burnt_additions:soul_tempered_log");
        BLOCKS.put("burnt_soul_planks", "burnt_additions:soul_tempered_planks");
        BLOCKS.put("burnt_soul_slab", "burnt_additions:soul_tempered_planks_slab");
        BLOCKS.put("burnt_soul_stairs", "burnt_additions:soul_tempered_planks_stairs");
        BLOCKS.put("devil_flames", "burnt_additions:devil_flames");
        BLOCKS.put("devil_grass_fire", "burnt_additions:devil_grass_fire");
        BLOCKS.put("eruption_block", "burnt_additions:eruption_block");
        BLOCKS.put("flaming_tar", "burnt_additions:flaming_tar_fluid");
        BLOCKS.put("geyser_water", "burnt_additions:geyser_water");
        BLOCKS.put("glass_furnace", "minecraft:furnace");
        BLOCKS.put("liquid_magma", "burnt_additions:liquid_magma");
        BLOCKS.put("nether_weave", "burnt_additions:nether_weave");
        BLOCKS.put("pitch", "burnt_additions:pitch_block");
        BLOCKS.put("smoldering_crimson_stem", "burnt_additions:smoldering_soul_crimson_stem");
        BLOCKS.put("smoldering_nether_wart", "burnt_additions:smoldering_soul_wart");
        BLOCKS.put("smoldering_soul_log", "burnt_additions:smoldering_soul_log");
        BLOCKS.put("smoldering_soul_planks", "burnt_additions:smoldering_soul_planks");
        BLOCKS.put("smoldering_soul_slab", "burnt_additions:smoldering_soul_slab");
        BLOCKS.put("smoldering_soul_stairs", "burnt_additions:smoldering_soul_stairs");
        BLOCKS.put("smoldering_soul_wart", "burnt_additions:smoldering_soul_wart");
        BLOCKS.put("smoldering_warped_stem", "burnt_additions:smoldering_soul_warped_stem");
        BLOCKS.put("smoldering_warped_wart", "burnt_additions:smoldering_soul_warped_wart");
        BLOCKS.put("soul_acacia_leaves", "burnt_additions:soul_acacia_leaves");
        BLOCKS.put("soul_birch_leaves", "burnt_additions:soul_birch_leaves");
        BLOCKS.put("soul_cherry_leaves", "burnt_additions:soul_cherry_leaves");
        BLOCKS.put("soul_fire_1", "burnt_additions:soul_fire_1");
        BLOCKS.put("soul_fire_2", "burnt_additions:soul_fire_2");
        BLOCKS.put("soul_fire_3", "burnt_additions:soul_fire_3");
        BLOCKS.put("soul_fire_4", "burnt_additions:soul_fire_4");
        BLOCKS.put("soul_fire_5", "burnt_additions:soul_fire_5");
        BLOCKS.put("soul_fire_6", "burnt_additions:soul_fire_6");
        BLOCKS.put("soul_fire_7", "burnt_additions:soul_fire_7");
        BLOCKS.put("soul_fire_8", "burnt_additions:soul_fire_8");
        BLOCKS.put("soul_fire_set_block", "burnt_additions:soul_fire_set_block");
        BLOCKS.put("soul_flames_ground", "burnt_additions:soul_flames_ground");
        BLOCKS.put("soul_jungle_leaves", "burnt_additions:soul_jungle_leaves");
        BLOCKS.put("soul_mangrove_leaves", "burnt_additions:soul_mangrove_leaves");
        BLOCKS.put("soul_oak_leaves", "burnt_additions:soul_oak_leaves");
        BLOCKS.put("soul_spruce_leaves", "burnt_additions:soul_spruce_leaves");
        BLOCKS.put("soul_wart", "burnt_additions:soul_wart");
        BLOCKS.put("sulphur_block", "burnt_additions:sulphur_ore");
        BLOCKS.put("sulphur_trail", "burnt_additions:sulphur_trail");
        BLOCKS.put("tar", "burnt_additions:tar_fluid");
        BLOCKS.put("tar_barrel", "burnt_additions:tar_barrel");
        BLOCKS.put("tar_block", "minecraft:coal_block");
        BLOCKS.put("tar_cauldron", "burnt_additions:tar_cauldron");
        BLOCKS.put("tempered_glass", "minecraft:glass");
        BLOCKS.put("tempered_glass_pane", "minecraft:glass_pane");
    
        // ITEMS has its own entries rather than mirroring BLOCKS: fluid paths such as tar and
        // flaming_tar appear only as blocks, while tar_bucket, tar_bottle and the spawn eggs
        // appear only as items.
        ITEMS.put("black_ice", "burnt_additions:soul_ice");
        ITEMS.put("blaze_barrel", "burnt_additions:blaze_barrel");
        ITEMS.put("blaze_flint_bow", "burnt_additions:flint_bow");
        ITEMS.put("blazing_soul_log", "burnt_additions:smoldering_soul_log");
        ITEMS.put("burnt_forest_ambience", "burnt_additions:burnt_forest_ambience");
        ITEMS.put("burnt_soul_fence", "burnt_additions:soul_tempered_fence");
        ITEMS.put("burnt_soul_fence_gate", "burnt_additions:soul_tempered_fence_gate");
        ITEMS.put("burnt_soul_leaves", "burnt_additions:burnt_soul_leaves");
        ITEMS.put("burnt_soul_log", "burnt_additions:soul_tempered_log");
        ITEMS.put("burnt_soul_planks", "burnt_additions:soul_tempered_planks");
        ITEMS.put("burnt_soul_slab", "burnt_additions:soul_tempered_planks_slab");
        ITEMS.put("burnt_soul_stairs", "burnt_additions:soul_tempered_planks_stairs");
        ITEMS.put("fire_devil_spawn_egg", "burnt_additions:fire_devil_spawn_egg");
        ITEMS.put("flint_bow", "burnt_additions:flint_bow");
        ITEMS.put("gas_mask_armor_helmet", "burnt_additions:gas_mask");
        ITEMS.put("glass_furnace", "minecraft:furnace");
        ITEMS.put("liquid_magma_bucket", "burnt_additions:liquid_magma_bucket");
        ITEMS.put("lit_match_item", "burnt_additions:match");
        ITEMS.put("lit_molotov", "burnt_additions:lit_molotov");
        ITEMS.put("match", "burnt_additions:match");
        ITEMS.put("molotov", "burnt_additions:molotov");
        ITEMS.put("nether_weave", "burnt_additions:nether_weave");
        ITEMS.put("nether_weave_armor_boots", "burnt_additions:nether_weave_armor_boots");
        ITEMS.put("nether_weave_armor_chestplate", "burnt_additions:nether_weave_armor_chestplate");
        ITEMS.put("nether_weave_armor_helmet", "burnt_additions:nether_weave_armor_helmet");
        ITEMS.put("nether_weave_armor_leggings", "burnt_additions:nether_weave_armor_leggings");
        ITEMS.put("pitch", "burnt_additions:pitch_block");
        ITEMS.put("pitch_resin", "burnt_additions:pitch_resin");
        ITEMS.put("rain_stick", "burnt_additions:rain_stick");
        ITEMS.put("smoldering_crimson_stem", "burnt_additions:smoldering_soul_crimson_stem");
        ITEMS.put("smoldering_nether_wart", "burnt_additions:smoldering_soul_wart");
        ITEMS.put("smoldering_soul_log", "burnt_additions:smoldering_soul_log");
        ITEMS.put("smoldering_soul_planks", "burnt_additions:smoldering_soul_planks");
        ITEMS.put("smoldering_soul_wart", "burnt_additions:smoldering_soul_wart");
        ITEMS.put("smoldering_warped_stem", "burnt_additions:smoldering_soul_warped_stem");
        ITEMS.put("smoldering_warped_wart", "burnt_additions:smoldering_soul_warped_wart");
        ITEMS.put("soul_acacia_leaves", "burnt_additions:soul_acacia_leaves");
        ITEMS.put("soul_birch_leaves", "burnt_additions:soul_birch_leaves");
        ITEMS.put("soul_charge", "burnt_additions:soul_charge");
        ITEMS.put("soul_cherry_leaves", "burnt_additions:soul_cherry_leaves");
        ITEMS.put("soul_flint_bow", "burnt_additions:flint_bow");
        ITEMS.put("soul_jungle_leaves", "burnt_additions:soul_jungle_leaves");
        ITEMS.put("soul_mangrove_leaves", "burnt_additions:soul_mangrove_leaves");
        ITEMS.put("soul_oak_leaves", "burnt_additions:soul_oak_leaves");
        ITEMS.put("soul_spruce_leaves", "burnt_additions:soul_spruce_leaves");
        ITEMS.put("soul_wart", "burnt_additions:soul_wart");
        ITEMS.put("sulphur", "burnt_additions:sulphur");
        ITEMS.put("sulphur_block", "burnt_additions:sulphur_ore");
        ITEMS.put("tar_barrel", "burnt_additions:tar_barrel");
        ITEMS.put("tar_block", "minecraft:coal_block");
        ITEMS.put("tar_bottle", "burnt_additions:tar_bottle");
        ITEMS.put("tar_bucket", "burnt_additions:tar_bucket");
        ITEMS.put("tempered_glass", "minecraft:glass");
        ITEMS.put("tempered_glass_pane", "minecraft:glass_pane");
        ITEMS.put("wisp_spawn_egg", "burnt_additions:wisp_spawn_egg");
        ITEMS.put("wispy", "burnt_additions:wispy");
    
        // BLOCKS and ITEMS send black_ice to the same target, but those tables only see the burnt
        // namespace; these entries match the path under burnt_additions.
        RENAMED_BLOCKS.put("black_ice", "burnt_additions:soul_ice");
        RENAMED_BLOCKS.put("black_ice_active", "burnt_additions:soul_ice_active");
        RENAMED_ITEMS.put("black_ice", "burnt_additions:soul_ice");
    }

    /**
     * Each mapping gets at most one outcome: remap followed by continue, ignore, or neither.
     */
    public static void onMissingMappings(MissingMappingsEvent event) {
        for (MissingMappingsEvent.Mapping<Block> m : event.getMappings(ForgeRegistries.Keys.BLOCKS, "burnt")) {
            // Only the path of the missing key is used. For example, burnt:black_ice gives
            // black_ice, which BLOCKS sends to burnt_additions:soul_ice.
            String path = m.getKey().m_135815_();
            String remap = BLOCKS.get(path);
            if (remap != null) {
                // The target is looked up in the live registry because a table value may name an
                // id that is not registered; a null result skips the remap and falls through to
                // the dropped check.
                Block target = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(remap));
                if (target != null) {
                    m.remap(target);
                    continue;
                }
            }
            // Reached when there is no table entry or its target is not registered. As the tables
            // stand, no dropped path also has a remap entry, so a dropped id is ignored here, and
            // a mapped id whose target is missing is neither remapped nor ignored.
            if (DROPPED_BLOCKS.contains(path)) m.ignore();
        }
        // Same steps as the block pass, run against the item registry, so an old block and its
        // item are settled independently and can end differently.
        for (MissingMappingsEvent.Mapping<Item> m : event.getMappings(ForgeRegistries.Keys.ITEMS, "burnt")) {
            String path = m.getKey().m_135815_();
            String remap = ITEMS.get(path);
            if (remap != null) {
                Item target = ForgeRegistries.ITEMS.getValue(new ResourceLocation(remap));
                if (target != null) {
                    m.remap(target);
                    continue;
                }
            }
            if (DROPPED_ITEMS.contains(path)) m.ignore();
        }
        // Ids already in the burnt_additions namespace get no ignore step: a path missing from
        // RENAMED_BLOCKS, or one whose target is not registered, is left untouched.
        for (MissingMappingsEvent.Mapping<Block> m : event.getMappings(ForgeRegistries.Keys.BLOCKS, "burnt_additions")) {
            String path = m.getKey().m_135815_();
            String remap = RENAMED_BLOCKS.get(path);
            if (remap != null) {
                Block target = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(remap));
                if (target != null) m.remap(target);
            }
        }
        // Mirrors the renamed block pass for items; with only black_ice listed, every other
        // missing burnt_additions item passes through unchanged.
        for (MissingMappingsEvent.Mapping<Item> m : event.getMappings(ForgeRegistries.Keys.ITEMS, "burnt_additions")) {
            String path = m.getKey().m_135815_();
            String remap = RENAMED_ITEMS.get(path);
            if (remap != null) {
                Item target = ForgeRegistries.ITEMS.getValue(new ResourceLocation(remap));
                if (target != null) m.remap(target);
            }
        }
    }
}
