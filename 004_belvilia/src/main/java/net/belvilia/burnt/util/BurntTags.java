/*
 * Declares the fixed set of tag keys that other code checks blocks, biomes, entity types and items
 * against, plus one helper that tests a block state against a group of them. Each constant pairs a
 * registry reference from class_7924 with an id that class_2960.method_60654 parses from a
 * "namespace:path" string. The keys hold no members themselves. Which entries belong to each tag
 * comes from tag data outside this class, so the answer from isCompatBurnable follows that data
 * rather than anything written here. Every field is static final, so no reference can be
 * reassigned, and the helper keeps no state between calls.
 */
package net.belvilia.burnt.util;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Warnings of every kind are silenced for the whole class. The annotation has no effect on what
 * the constants hold or on what isCompatBurnable returns.
 */
@SuppressWarnings("all")
public final class BurntTags {
    /**
     * Every constant is created during class initialization, in declaration order, so the first
     * access to any one of them builds all of them. If method_60654 rejected one of these id
     * strings, initialization would fail and no constant in the class could be read.
     */
    public static final class_6862<class_2248> BLOCK_BOP_GRASS_BLOCKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("biomesoplenty:grass_blocks"));
    /**
     * The grass-block keys here, BLOCK_GRASS_BLOCKS under burnt, and the grass-block keys of other
     * namespaces further down are all separate keys. A block listed in one of them is not matched
     * by a check against another. When no loaded data defines a tag, membership checks against it
     * return false rather than throwing.
     */
    public static final class_6862<class_2248> BLOCK_BWG_GRASS_BLOCKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("biomeswevegone:grass_blocks"));
    /**
     * A key named air is still only a tag reference, not a block. A state matches it only if the
     * tag data for burnt:air lists that state's block, whatever the block actually is.
     */
    public static final class_6862<class_2248> BLOCK_AIR = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:air"));
    public static final class_6862<class_2248> BLOCK_BAMBOO_BLOCKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:bamboo_blocks"));
    /**
     * Every constant typed class_6862<class_2248> passes class_7924.field_41254 as its first
     * argument. When copying a line to add a block key, keep that pair together, because the type
     * argument alone does not choose the registry; the first argument does.
     */
    public static final class_6862<class_2248> BLOCK_BLAST = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:blast"));
    public static final class_6862<class_2248> BLOCK_BREAKS_FALLING_SLABS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:breaks_falling_slabs"));
    /**
     * The burning_ keys here, the burnt_ keys below and the smoldering_ keys further on are
     * independent tags. Nothing in this class links burnt:burning_doors to burnt:burnt_doors or to
     * burnt:burns_to_smoldering_door, so any such pairing is made by the code that reads them.
     */
    public static final class_6862<class_2248> BLOCK_BURNING_BAMBOO = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_bamboo"));
    public static final class_6862<class_2248> BLOCK_BURNING_DOORS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_doors"));
    public static final class_6862<class_2248> BLOCK_BURNING_FENCE_GATES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_fence_gates"));
    public static final class_6862<class_2248> BLOCK_BURNING_FENCES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_fences"));
    public static final class_6862<class_2248> BLOCK_BURNING_GRASS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_grass"));
    public static final class_6862<class_2248> BLOCK_BURNING_LEAVES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_leaves"));
    public static final class_6862<class_2248> BLOCK_BURNING_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_logs"));
    public static final class_6862<class_2248> BLOCK_BURNING_PLANKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_planks"));
    public static final class_6862<class_2248> BLOCK_BURNING_SLABS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_slabs"));
    public static final class_6862<class_2248> BLOCK_BURNING_STAIRS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_stairs"));
    public static final class_6862<class_2248> BLOCK_BURNING_STRIPPED_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_stripped_logs"));
    public static final class_6862<class_2248> BLOCK_BURNING_STRIPPED_WOOD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_stripped_wood"));
    public static final class_6862<class_2248> BLOCK_BURNING_TRAPDOORS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_trapdoors"));
    public static final class_6862<class_2248> BLOCK_BURNING_WOOD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burning_wood"));
    /**
     * The path burnt under the burnt namespace gives the id burnt:burnt. That id is distinct from
     * every burnt:burnt_* id, so burnt:burnt_dirt on the next line is an unrelated key despite the
     * shared prefix.
     */
    public static final class_6862<class_2248> BLOCK_BURNT = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt"));
    public static final class_6862<class_2248> BLOCK_BURNT_DIRT = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt_dirt"));
    /**
     * Doors, fence gates and fences each have their own burning_ key above and their own burnt_
     * key here. Editing the tag data for one stage therefore leaves the matching tag for the other
     * stage unchanged.
     */
    public static final class_6862<class_2248> BLOCK_BURNT_DOORS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt_doors"));
    public static final class_6862<class_2248> BLOCK_BURNT_FENCE_GATES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt_fence_gates"));
    public static final class_6862<class_2248> BLOCK_BURNT_FENCES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt_fences"));
    public static final class_6862<class_2248> BLOCK_BURNT_GROWS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt_grows"));
    public static final class_6862<class_2248> BLOCK_BURNT_LEAVES_STICK = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt_leaves_stick"));
    public static final class_6862<class_2248> BLOCK_BURNT_SUGAR_CANE_PLACES_ON = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt_sugar_cane_places_on"));
    public static final class_6862<class_2248> BLOCK_BURNT_WOOD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burnt_wood"));
    /**
     * burnt:fire, burnt:active_fire and burnt:on_fire are three distinct keys. A block placed in
     * one of them is not implied, by anything in this class, to be in either of the others.
     */
    public static final class_6862<class_2248> BLOCK_FIRE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:fire"));
    public static final class_6862<class_2248> BLOCK_FIRE_DESTROYS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:fire_destroys"));
    /**
     * This key shares the id burnt:fire_resistant with ENTITY_FIRE_RESISTANT, yet the two are
     * different keys. This one is built on class_7924.field_41254 and the other on
     * class_7924.field_41266. Data listing blocks for this tag therefore supplies nothing to the
     * entity one, and the reverse also holds.
     */
    public static final class_6862<class_2248> BLOCK_FIRE_RESISTANT = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:fire_resistant"));
    public static final class_6862<class_2248> BLOCK_FLAGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:flags"));
    public static final class_6862<class_2248> BLOCK_FLAMES_VALID = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:flames_valid"));
    public static final class_6862<class_2248> BLOCK_FLESH = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:flesh"));
    public static final class_6862<class_2248> BLOCK_FURTILE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:furtile"));
    public static final class_6862<class_2248> BLOCK_GRASS_BLOCKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:grass_blocks"));
    /**
     * burnt:no_burn here and burnt:will_not_burn further down are separate ids, as are
     * burnt:will_burn and burnt:will_burn_compat. None of these four is among the tags
     * isCompatBurnable tests, so they have no effect on its result.
     */
    public static final class_6862<class_2248> BLOCK_NO_BURN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:no_burn"));
    public static final class_6862<class_2248> BLOCK_ACTIVE_FIRE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:active_fire"));
    public static final class_6862<class_2248> BLOCK_ON_FIRE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:on_fire"));
    public static final class_6862<class_2248> BLOCK_PLANTS_WILL_BURN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:plants_will_burn"));
    /**
     * The three smoldering_ keys for leaves, logs and planks are not read by isCompatBurnable.
     * That method reads only the BURNS_TO_ keys and three others, so a block present only in these
     * tags gets false from it.
     */
    public static final class_6862<class_2248> BLOCK_SMOLDERING_LEAVES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:smoldering_leaves"));
    public static final class_6862<class_2248> BLOCK_SMOLDERING_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:smoldering_logs"));
    public static final class_6862<class_2248> BLOCK_SMOLDERING_PLANKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:smoldering_planks"));
    public static final class_6862<class_2248> BLOCK_SOOT_PLACES_ON = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:soot_places_on"));
    public static final class_6862<class_2248> BLOCK_SOOTY = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:sooty"));
    public static final class_6862<class_2248> BLOCK_STAIRS_FIRE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:stairs_fire"));
    public static final class_6862<class_2248> BLOCK_TALL_FLAMES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:tall_flames"));
    public static final class_6862<class_2248> BLOCK_TALL_GRASS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:tall_grass"));
    public static final class_6862<class_2248> BLOCK_TORNADO_GRAB_EXEMPT_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:tornado_grab_exempt_logs"));
    public static final class_6862<class_2248> BLOCK_WILL_BURN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:will_burn"));
    public static final class_6862<class_2248> BLOCK_COPPER = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:copper"));
    public static final class_6862<class_2248> BLOCK_COPPER_FIRE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:copper_fire"));
    public static final class_6862<class_2248> BLOCK_WOOD_FIRE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:wood_fire"));
    /**
     * These two block keys are in the burnt namespace, while ITEM_MC_WOODEN_BUTTONS and
     * ITEM_MC_WOODEN_PRESSURE_PLATES use minecraft ids. The block and item sides of buttons and
     * plates therefore differ in both registry and namespace.
     */
    public static final class_6862<class_2248> BLOCK_WOODEN_BUTTONS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:wooden_buttons"));
    public static final class_6862<class_2248> BLOCK_WOODEN_PRESSURE_PLATES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:wooden_pressure_plates"));
    /**
     * The FORGE_ prefix does not fix the namespace. The keys in this run resolve to minecraft, c
     * and burnt ids, so a lookup goes by the parsed id and not by the constant's name.
     */
    public static final class_6862<class_2248> BLOCK_FORGE_FENCE_GATES_WOODEN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:fence_gates"));
    public static final class_6862<class_2248> BLOCK_FORGE_FENCES_WOODEN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:fences"));
    /**
     * Ids in the c namespace, such as c:glass_blocks and c:glass_panes, name shared tags. Their
     * members come from whichever loaded content contributes to them.
     */
    public static final class_6862<class_2248> BLOCK_FORGE_GLASS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("c:glass_blocks"));
    public static final class_6862<class_2248> BLOCK_FORGE_GLASS_PANES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("c:glass_panes"));
    public static final class_6862<class_2248> BLOCK_FORGE_MUSHROOM_BLOCKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:mushroom_blocks"));
    public static final class_6862<class_2248> BLOCK_FORGE_STRIPPED_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:stripped_logs"));
    public static final class_6862<class_2248> BLOCK_FORGE_STRIPPED_WOOD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:stripped_wood"));
    public static final class_6862<class_2248> BLOCK_FORGE_WOOD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:wood_blocks"));
    /**
     * The IW_, RU_ and TF_ keys name namespaces outside burnt and minecraft. They behave like the
     * grass-block keys near the top: a check returns false when no loaded data defines the tag.
     */
    public static final class_6862<class_2248> BLOCK_IW_GRASS_BLOCKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("immersive_weathering:grass_blocks"));
    public static final class_6862<class_2248> BLOCK_IW_GRASSY_BLOCKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("immersive_weathering:grassy_blocks"));
    public static final class_6862<class_2248> BLOCK_IW_LEAF_PILES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("immersive_weathering:leaf_piles"));
    /**
     * MC_ keys reference tags in the minecraft namespace. Declaring a key only names the tag, so
     * nothing here adds to or removes from what those tags contain.
     */
    public static final class_6862<class_2248> BLOCK_MC_ACACIA_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:acacia_logs"));
    public static final class_6862<class_2248> BLOCK_MC_ANIMALS_SPAWNABLE_ON = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:animals_spawnable_on"));
    public static final class_6862<class_2248> BLOCK_MC_AZALEA_GROWS_ON = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:azalea_grows_on"));
    public static final class_6862<class_2248> BLOCK_MC_BAMBOO_PLANTABLE_ON = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:bamboo_plantable_on"));
    public static final class_6862<class_2248> BLOCK_MC_BANNERS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:banners"));
    public static final class_6862<class_2248> BLOCK_MC_BEDS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:beds"));
    public static final class_6862<class_2248> BLOCK_MC_BIRCH_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:birch_logs"));
    public static final class_6862<class_2248> BLOCK_MC_CAVE_VINES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:cave_vines"));
    public static final class_6862<class_2248> BLOCK_MC_CHERRY_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:cherry_logs"));
    /**
     * Unlike the wood-type log keys around it, this key uses the burnt namespace. It matches only
     * what burnt:pale_oak_logs lists and is unrelated to any minecraft tag with the same path.
     */
    public static final class_6862<class_2248> BLOCK_PALE_OAK_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:pale_oak_logs"));
    public static final class_6862<class_2248> BLOCK_MC_CROPS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:crops"));
    public static final class_6862<class_2248> BLOCK_MC_DARK_OAK_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:dark_oak_logs"));
    public static final class_6862<class_2248> BLOCK_MC_DIRT = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:dirt"));
    public static final class_6862<class_2248> BLOCK_MC_FENCE_GATES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:fence_gates"));
    public static final class_6862<class_2248> BLOCK_MC_FLOWERS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:flowers"));
    public static final class_6862<class_2248> BLOCK_MC_JUNGLE_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:jungle_logs"));
    public static final class_6862<class_2248> BLOCK_MC_LEAVES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:leaves"));
    /**
     * minecraft:logs and minecraft:logs_that_burn on the next line are separate keys. The same
     * state can be in the first and absent from the second, so checks against the two can give
     * different answers.
     */
    public static final class_6862<class_2248> BLOCK_MC_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:logs"));
    public static final class_6862<class_2248> BLOCK_MC_LOGS_THAT_BURN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:logs_that_burn"));
    public static final class_6862<class_2248> BLOCK_MC_MANGROVE_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:mangrove_logs"));
    public static final class_6862<class_2248> BLOCK_MC_OAK_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:oak_logs"));
    public static final class_6862<class_2248> BLOCK_MC_PLANKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:planks"));
    public static final class_6862<class_2248> BLOCK_MC_REPLACEABLE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:replaceable"));
    public static final class_6862<class_2248> BLOCK_MC_SAND = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:sand"));
    public static final class_6862<class_2248> BLOCK_MC_SIGNS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:signs"));
    public static final class_6862<class_2248> BLOCK_MC_SPRUCE_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:spruce_logs"));
    public static final class_6862<class_2248> BLOCK_MC_STAIRS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:stairs"));
    public static final class_6862<class_2248> BLOCK_MC_VALID_SPAWN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:valid_spawn"));
    public static final class_6862<class_2248> BLOCK_MC_WOODEN_DOORS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:wooden_doors"));
    public static final class_6862<class_2248> BLOCK_MC_WOODEN_FENCES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:wooden_fences"));
    public static final class_6862<class_2248> BLOCK_MC_WOODEN_SLABS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:wooden_slabs"));
    public static final class_6862<class_2248> BLOCK_MC_WOODEN_STAIRS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:wooden_stairs"));
    public static final class_6862<class_2248> BLOCK_MC_WOODEN_TRAPDOORS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:wooden_trapdoors"));
    public static final class_6862<class_2248> BLOCK_MC_WOOL = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:wool"));
    public static final class_6862<class_2248> BLOCK_MC_WOOL_CARPETS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("minecraft:wool_carpets"));
    public static final class_6862<class_2248> BLOCK_RU_BRANCHES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("regions_unexplored:branches"));
    public static final class_6862<class_2248> BLOCK_RU_GRASS_BLOCKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("regions_unexplored:grass_blocks"));
    public static final class_6862<class_2248> BLOCK_TF_TOWERWOOD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("twighlightforest:towerwood"));
    
    /**
     * Biome keys use class_7924.field_41236 and are typed class_6862<class_1959>. They are tested
     * against biomes rather than block states, which is why none of them appears in
     * isCompatBurnable.
     */
    public static final class_6862<class_1959> BIOME_INCREASED_FIRE_BURNOUT = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:increased_fire_burnout"));
    public static final class_6862<class_1959> BIOME_IS_CALM = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_calm"));
    /**
     * burnt:is_cold and minecraft:is_cold, held by BIOME_MC_IS_COLD below, are in the same
     * registry and differ only by namespace. A biome may be in either, both or neither. The same
     * split holds for the dry, hot and wet pairs.
     */
    public static final class_6862<class_1959> BIOME_IS_COLD = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_cold"));
    public static final class_6862<class_1959> BIOME_IS_DENSE = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_dense"));
    public static final class_6862<class_1959> BIOME_IS_DRY = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_dry"));
    public static final class_6862<class_1959> BIOME_IS_HOT = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_hot"));
    public static final class_6862<class_1959> BIOME_IS_SPARSE = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_sparse"));
    public static final class_6862<class_1959> BIOME_IS_SWAMP = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_swamp"));
    public static final class_6862<class_1959> BIOME_IS_WET = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_wet"));
    public static final class_6862<class_1959> BIOME_IS_WINDY = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("burnt:is_windy"));
    /**
     * The minecraft biome keys from here to BIOME_MC_IS_WET reference tags the base game defines.
     * Their members therefore come from that data rather than from the burnt namespace.
     */
    public static final class_6862<class_1959> BIOME_MC_IS_CAVE = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("minecraft:is_cave"));
    public static final class_6862<class_1959> BIOME_MC_IS_COLD = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("minecraft:is_cold"));
    public static final class_6862<class_1959> BIOME_MC_IS_DRY = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("minecraft:is_dry"));
    public static final class_6862<class_1959> BIOME_MC_IS_HOT = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("minecraft:is_hot"));
    public static final class_6862<class_1959> BIOME_MC_IS_OVERWORLD = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("minecraft:is_overworld"));
    public static final class_6862<class_1959> BIOME_MC_IS_WET = class_6862.method_40092(class_7924.field_41236, class_2960.method_60654("minecraft:is_wet"));
    
    /**
     * The wildcard in class_1299<?> lets one key type cover every parameterization of class_1299,
     * which a bare class_1299 could express only as a raw type. class_7924.field_41266 is the
     * registry reference shared by all three entity keys.
     */
    public static final class_6862<class_1299<?>> ENTITY_FIRE_RESISTANT = class_6862.method_40092(class_7924.field_41266, class_2960.method_60654("burnt:fire_resistant"));
    public static final class_6862<class_1299<?>> ENTITY_SCARED_OF_FIRE = class_6862.method_40092(class_7924.field_41266, class_2960.method_60654("burnt:scared_of_fire"));
    public static final class_6862<class_1299<?>> ENTITY_SNOWBALL = class_6862.method_40092(class_7924.field_41266, class_2960.method_60654("burnt:snowball"));
    
    /**
     * Item keys use class_7924.field_41197. Several share a minecraft path with a block key above,
     * for example minecraft:planks, minecraft:leaves, minecraft:wool and the wooden_ sets, but
     * each pair is two separate tags. A block being in the block tag says nothing about whether
     * its item is in the item tag.
     */
    public static final class_6862<class_1792> ITEM_BOWS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("burnt:bows"));
    public static final class_6862<class_1792> ITEM_MC_BOOKSHELVES = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:bookshelves"));
    /**
     * The path here contains a slash, which is permitted in the path part of an id. The namespace
     * is still minecraft, taken from the text before the colon.
     */
    public static final class_6862<class_1792> ITEM_MC_FENCE_GATES_WOODEN = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:fence_gates/wooden"));
    public static final class_6862<class_1792> ITEM_MC_HOES = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:hoes"));
    public static final class_6862<class_1792> ITEM_MC_LEAVES = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:leaves"));
    public static final class_6862<class_1792> ITEM_MC_LOGS_THAT_BURN = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:logs_that_burn"));
    public static final class_6862<class_1792> ITEM_MC_NON_FLAMMABLE_WOOD = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:non_flammable_wood"));
    public static final class_6862<class_1792> ITEM_MC_PLANKS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:planks"));
    public static final class_6862<class_1792> ITEM_MC_SEEDS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:seeds"));
    public static final class_6862<class_1792> ITEM_MC_WOODEN_BUTTONS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:wooden_buttons"));
    public static final class_6862<class_1792> ITEM_MC_WOODEN_DOORS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:wooden_doors"));
    public static final class_6862<class_1792> ITEM_MC_WOODEN_FENCES = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:wooden_fences"));
    public static final class_6862<class_1792> ITEM_MC_WOODEN_PRESSURE_PLATES = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:wooden_pressure_plates"));
    public static final class_6862<class_1792> ITEM_MC_WOODEN_SLABS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:wooden_slabs"));
    public static final class_6862<class_1792> ITEM_MC_WOODEN_STAIRS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:wooden_stairs"));
    public static final class_6862<class_1792> ITEM_MC_WOODEN_TRAPDOORS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:wooden_trapdoors"));
    public static final class_6862<class_1792> ITEM_MC_WOOL = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("minecraft:wool"));
    
    /**
     * The BURNS_TO_ keys from here to BLOCK_BURNS_TO_DOUBLE_TALL_GRASS, and again from
     * BLOCK_BURNS_TO_SMOLDERING_WOOD to BLOCK_BURNS_TO_SMOLDERING_TRAPDOOR, are 38 keys.
     * isCompatBurnable checks every one of them. A new BURNS_TO_ key counts there only if it is
     * also added to that method's chain.
     */
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_LOG = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_log"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_HOLLOW_LOG = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_hollow_log"));
    /**
     * The slow variant is a separate id from burnt:burns_to_smoldering_log two lines up. A block
     * can sit in either, and isCompatBurnable returns true for both cases.
     */
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_LOG_SLOW = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_log_slow"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMALL_LOG = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_small_log"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_GRASS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_grass"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_BURNT_DIRT = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_burnt_dirt"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_GRASS_SLAB = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_grass_slab"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_MOSS_SLAB = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_moss_slab"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_BURNT_DIRT_SLAB = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_burnt_dirt_slab"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_PLANKS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_planks"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_SLABS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_slabs"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_WALL = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_wall"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_VERTICAL_SLAB = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_vertical_slab"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_STAIRS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_stairs"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_FENCES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_fences"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_FENCE_GATES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_fence_gates"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_BURNT_FARMLAND = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_burnt_farmland"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_CROPS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_crops"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_FERN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_fern"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_TALL_GRASS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_tall_grass"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_DOUBLE_TALL_GRASS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_double_tall_grass"));
    /**
     * The two slow_downward_spread keys sit between the BURNS_TO_ groups but are not part of the
     * isCompatBurnable chain. A block found only in these tags gets false from that method.
     */
    public static final class_6862<class_2248> BLOCK_SLOW_DOWNWARD_SPREAD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:slow_downward_spread"));
    public static final class_6862<class_2248> BLOCK_SLOW_DOWNWARD_SPREAD_UNLESS_EXPOSED = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:slow_downward_spread_unless_exposed"));
    public static final class_6862<class_2248> BLOCK_WILL_NOT_BURN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:will_not_burn"));
    /**
     * burnt:vanilla_fire_burns_on is likewise outside the isCompatBurnable chain. Membership here
     * alone does not make that method return true.
     */
    public static final class_6862<class_2248> BLOCK_VANILLA_FIRE_BURNS_ON = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:vanilla_fire_burns_on"));
    /**
     * Although it lacks the BURNS_TO_ prefix, this key is one of the three non-BURNS_TO_ tags
     * isCompatBurnable checks. The other two are BLOCK_DESTROY_IN_BURN_CREATE and
     * BLOCK_BAMBOO_BLOCKS, the latter declared near the top.
     */
    public static final class_6862<class_2248> BLOCK_DESTROY_IN_BURN = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:destroy_in_burn"));
    /**
     * This key is declared between the two destroy_in_burn keys but is not checked by
     * isCompatBurnable. A state listed only in burnt:craftables gets false from that method.
     */
    public static final class_6862<class_2248> BLOCK_CRAFTABLES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:craftables"));
    public static final class_6862<class_2248> BLOCK_DESTROY_IN_BURN_CREATE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:destroy_in_burn_create"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_WOOD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_wood"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_STRIPPED_LOG = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_stripped_log"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_STRIPPED_WOOD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_stripped_wood"));
    /**
     * The large, medium and fine leaves keys are three separate tags, each checked on its own by
     * isCompatBurnable. A leaf block needs to be in just one of them for that method to return
     * true.
     */
    public static final class_6862<class_2248> BLOCK_BURNS_TO_LARGE_LEAVES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_large_leaves"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_MEDIUM_LEAVES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_medium_leaves"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_FINE_LEAVES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_fine_leaves"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_MOSS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_moss"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_MOSS_CARPET = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_moss_carpet"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_WOOL = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_wool"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_ENVELOPE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_envelope"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_SAIL = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_sail"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_SAIL_FRAME = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_sail_frame"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_CARPET = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_carpet"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_BUTTON = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_button"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_PRESSURE_PLATE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_pressure_plate"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_DOOR = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_door"));
    public static final class_6862<class_2248> BLOCK_BURNS_TO_SMOLDERING_TRAPDOOR = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:burns_to_smoldering_trapdoor"));
    /**
     * This key is not among the tags isCompatBurnable tests. Listing a block only in
     * burnt:will_burn_compat leaves that method returning false for it.
     */
    public static final class_6862<class_2248> BLOCK_WILL_BURN_COMPAT = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("burnt:will_burn_compat"));
    
    /**
     * Reports whether a block state belongs to at least one of 41 tags: the 38 BURNS_TO_ keys plus
     * BLOCK_DESTROY_IN_BURN, BLOCK_BAMBOO_BLOCKS and BLOCK_DESTROY_IN_BURN_CREATE. The answer is
     * read from loaded tag data, so the same state can give a different result after that data
     * changes. A null state throws a NullPointerException at the first method_26164 call.
     */
    public static boolean isCompatBurnable(class_2680 state) {
        // The || chain stops at the first tag that matches, so the order affects only how many
        // checks run, never the result. For example, a state only in BLOCK_BURNS_TO_HOLLOW_LOG
        // returns true after 1 check, one only in BLOCK_BAMBOO_BLOCKS returns true after 40, and
        // one in none of the tags returns false after all 41.
        return state.method_26164(BLOCK_BURNS_TO_HOLLOW_LOG) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_LOG) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_LOG_SLOW) || state.method_26164(BLOCK_BURNS_TO_SMALL_LOG) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_GRASS) || state.method_26164(BLOCK_BURNS_TO_BURNT_DIRT) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_GRASS_SLAB) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_MOSS_SLAB) || state.method_26164(BLOCK_BURNS_TO_BURNT_DIRT_SLAB) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_PLANKS) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_SLABS) || state.method_26164(BLOCK_BURNS_TO_WALL) || state.method_26164(BLOCK_BURNS_TO_VERTICAL_SLAB) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_STAIRS) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_FENCES) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_FENCE_GATES) || state.method_26164(BLOCK_BURNS_TO_BURNT_FARMLAND) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_CROPS) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_FERN) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_TALL_GRASS) || state.method_26164(BLOCK_BURNS_TO_DOUBLE_TALL_GRASS) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_WOOD) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_STRIPPED_LOG) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_STRIPPED_WOOD) || state.method_26164(BLOCK_BURNS_TO_LARGE_LEAVES) || state.method_26164(BLOCK_BURNS_TO_MEDIUM_LEAVES) || state.method_26164(BLOCK_BURNS_TO_FINE_LEAVES) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_MOSS) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_MOSS_CARPET) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_WOOL) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_ENVELOPE) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_SAIL) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_SAIL_FRAME) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_CARPET) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_BUTTON) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_PRESSURE_PLATE) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_DOOR) || state.method_26164(BLOCK_BURNS_TO_SMOLDERING_TRAPDOOR) || state.method_26164(BLOCK_DESTROY_IN_BURN) || state.method_26164(BLOCK_BAMBOO_BLOCKS) || state.method_26164(BLOCK_DESTROY_IN_BURN_CREATE);
    }

    /**
     * The private constructor, together with the final class, leaves the type as a holder for
     * static members. No instance can be created from outside, and no subclass can be declared.
     */
    private BurntTags() {}
}
