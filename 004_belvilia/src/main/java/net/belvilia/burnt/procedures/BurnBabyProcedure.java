/*
 * Converts the block at one world position into a burnt or smoldering counterpart, or removes it,
 * when fire reaches it. execute reads the state once and derives tag flags from it. It then tries
 * a long ordered chain of matches: block ids from optional mods first, then, for blocks not tagged
 * fire-resistant, a registry mapping, tag-driven conversions, single vanilla block identities and
 * config-gated groups. A local done flag makes most later checks skip once one conversion has run.
 * Many conversions hand off to other *StartProcedure classes or call AnyFlamesPlacementProcedure.
 * The two private helpers build the target state: one sets an integer property such as stage when
 * the target allows it, and the other merges the replaced block's properties into the new one.
 */
package net.belvilia.burnt.procedures;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.block.SmallSmolderingLogBlock;
import net.belvilia.burnt.compat.BurnMappingRegistry;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.WoodSpecies;

/**
 * Holds no fields and only static methods, so it keeps no state between calls; every call works
 * purely on the world passed in.
 */
public class BurnBabyProcedure {
    /**
     * x, y and z are doubles, and every position here is built with class_2338.method_49637, which
     * floors each coordinate, so 12.9 addresses block 12. Nothing is returned; the effect is the
     * block writes and the delegate calls. Usually one conversion applies because of done, but the
     * mod-id checks and the crafted-block group test the original snapshot without consulting done
     * on every rule.
     */
    public static void execute(class_1936 world, double x, double y, double z) {
        // Protection is checked before anything else, including the replacement above, so a
        // protected position is not touched at all by this method.
        if (BurntProtection.isProtected(world, x, y, z)) return;

        // The block above is replaced only when method_8608 reports false, which on a world is the
        // client-side flag. The rest of the method has no such side check and runs on whatever
        // world it is given.
        if (!world.method_8608()) {
            class_2338 abovePos = class_2338.method_49637(x, y + 1, z);
            // Only the one vanilla block compared here is swapped at the position above. This step
            // does not set done, so the block at the target position itself still goes through the
            // full chain below.
            if (world.method_8320(abovePos).method_26204() == class_2246.field_42750) {
                world.method_8652(abovePos, BurntModBlocks.TALL_GRASS_BURNT.method_9564(), 3);
            }
        }

        // bs and blk start as the default state of class_2246.field_10124 only so they are
        // initialised. Both are overwritten from the world before any test reads them.
        class_2680 bs = class_2246.field_10124.method_9564();
        class_2680 blk = class_2246.field_10124.method_9564();
        // rnd stays 0 until it is drawn once further down; that single draw is shared by every
        // check that uses it, so the glass chance and the jack o'lantern offset come from the same
        // number.
        double rnd = 0;
        boolean isFireResist = false;
        boolean isPlantsWillBurn = false;
        boolean isSooty = false;
        boolean isGlass = false;
        boolean isLeaves = false;
        boolean isLogsThatBurn = false;
        boolean isMushroom = false;
        boolean craftedOn = false;
        boolean done = false;
        boolean isWaterlogged = false;

        // The state is read once. Every later test uses this snapshot, even after a handler has
        // already replaced the block, so a check placed after a handler that does not set or test
        // done still sees the original block.
        bs = world.method_8320(class_2338.method_49637(x, y, z));
        blk = bs;
        // A block in either fire-resistant tag skips the whole non-fire-resistant branch below.
        // The mod-id checks sit outside that branch, so they still run for such blocks.
        if (bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT) || bs.method_26164(BurntTags.BLOCK_TF_TOWERWOOD))
            isFireResist = true;
        // isPlantsWillBurn is filled in here but none of the checks that follow test it.
        if (bs.method_26164(BurntTags.BLOCK_PLANTS_WILL_BURN))
            isPlantsWillBurn = true;
        if (bs.method_26164(BurntTags.BLOCK_SOOTY))
            isSooty = true;
        // isGlass covers both full glass and panes; such blocks are only acted on late in the
        // chain, and then only with a chance.
        if (bs.method_26164(BurntTags.BLOCK_FORGE_GLASS) || bs.method_26164(BurntTags.BLOCK_FORGE_GLASS_PANES))
            isGlass = true;
        if (bs.method_26164(BurntTags.BLOCK_MC_LEAVES))
            isLeaves = true;
        // isLogsThatBurn is consulted only after the stripped and wood checks, so more specific
        // wood tags are handled first.
        if (bs.method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN))
            isLogsThatBurn = true;
        if (bs.method_26164(BurntTags.BLOCK_FORGE_MUSHROOM_BLOCKS))
            isMushroom = true;
        // Waterlogging is detected by looking up a property named waterlogged and requiring it to
        // be a boolean property that is true. A block without that property counts as dry. Many
        // structural conversions below are skipped when this is true, and the block then falls
        // through to later rules, possibly matching none and staying as it is.
        if (bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _bp
            && bs.method_11654(_bp))
            isWaterlogged = true;
        // The config is read once into craftedOn. The crafted-block group uses this copy, while
        // the scaffolding check further down reads the config again.
        craftedOn = (BurntBasicConfigConfiguration.CRAFTED_BURN.get());

        // Math.random returns a value from 0 inclusive to 1 exclusive. Glass breaks when it is at
        // most 0.5, so about half the time, and the jack o'lantern rule adds the same value to
        // each coordinate.
        rnd = Math.random();
        // done starts false here; each handler sets it after acting, and most checks below begin
        // with !done, so the first match usually wins.
        done = false;

        // =============================================
        // MOD COMPAT (checked first)
        // =============================================
        if (!done) {
            // Each optional-mod group runs only when FabricLoader reports that mod as loaded.
            // Blocks are matched by the string form of their registry id, so the other mod's
            // classes never need to be present at compile time.
            if (FabricLoader.getInstance().isModLoaded("the_flesh_that_hates")) {
                // Solid blocks from this mod become BURNT_FLESH_BLOCK. The id is fetched from the
                // registry again for each comparison, but each call looks up the same snapshot
                // block, so the result is the same every time.
                if (class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_coublestone") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_block") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_sand") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_tree") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_plank") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_bricks") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_pile") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:tumor") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:purulent") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:purulent")) {
                    world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_FLESH_BLOCK.method_9564(), 3);
                    done = true;
                }
                // Plant-like blocks from this mod are broken with the drop flag false and then set
                // to the empty default state explicitly, so the position ends empty whatever the
                // break call left there.
                if (class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_terns") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_spike_grass") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_grass") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_small_grass")) {
                    world.method_22352(class_2338.method_49637(x, y, z), false);
                    world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                    done = true;
                }
                // This block reuses the leaves start procedure, the same one vanilla leaves use
                // further down, so both burn the same way.
                if (class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("the_flesh_that_hates:flesh_foliage")) {
                    // delegate: same as leaves
                    LeavesStartProcedure.execute(world, x, y, z);
                    done = true;
                }
            }
            // This grass is replaced only when the state one block below passes method_26225;
            // otherwise it is not converted here and continues to the main chain.
            if (FabricLoader.getInstance().isModLoaded("biomesoplenty") && (class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("biomesoplenty:high_grass") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("biomesoplenty:high_grass_plant")) && world.method_8320(class_2338.method_49637(x, (y - 1), z)).method_26225()) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564(), 3);
                done = true;
            }
            // Two grassy soils map one to one onto burnt blocks. Only the default state is placed,
            // so no properties of the old block are carried over.
            if (FabricLoader.getInstance().isModLoaded("immersive_weathering")) {
                if (class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("immersive_weathering:grassy_earthen_clay")) {
                    world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASSY_EARTHEN_CLAY.method_9564(), 3);
                    done = true;
                }
                if (class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("immersive_weathering:grassy_sandy_dirt")) {
                    world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASSY_SANDY_D_IRT.method_9564(), 3);
                    done = true;
                }
            }
            // This single block id is replaced by the default state of FIRESTARTER.
            if (FabricLoader.getInstance().isModLoaded("supplementaries") && class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("supplementaries:gunpowder")) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRESTARTER.method_9564(), 3);
                done = true;
            }
            // Any block in the branches tag is broken without drops. This check does not test
            // done, so it runs even when an earlier id check in this group has already acted.
            if (FabricLoader.getInstance().isModLoaded("regions_unexplored") && bs.method_26164(BurntTags.BLOCK_RU_BRANCHES)) {
                world.method_22352(class_2338.method_49637(x, y, z), false);
                done = true;
            }
            // Both log ids become SOOTY_SMALL_LOG. hot is set to true when the target has a
            // boolean property of that name, and the ternary keeps the plain default state when it
            // does not.
            if (FabricLoader.getInstance().isModLoaded("regions_unexplored") && (class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("regions_unexplored:small_oak_log") || class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("regions_unexplored:stripped_small_oak_log"))) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = (BurntModBlocks.SOOTY_SMALL_LOG.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                    ? (class_2680) BurntModBlocks.SOOTY_SMALL_LOG.method_9564().method_11657(_hotSet, true)
                    : BurntModBlocks.SOOTY_SMALL_LOG.method_9564();
                // The old state is read from the world rather than taken from bs; it is handed to
                // copyProperties together with the new state, and the merged result is what gets
                // written.
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
            // The bamboo log id becomes BURNT_BAMBOO_LOG, with properties merged from the old
            // state but no stage or species step.
            if (FabricLoader.getInstance().isModLoaded("regions_unexplored") && class_7923.field_41175.method_10221(bs.method_26204()).toString().equals("regions_unexplored:bamboo_log")) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.BURNT_BAMBOO_LOG.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
        }

        // =============================================
        // NON-FIRE-RESISTANT branch
        // =============================================
        if (!isFireResist) {
            // Removal comes first in the main chain, so a block in BLOCK_DESTROY_IN_BURN is broken
            // without drops even if it also sits in a conversion tag further down.
            if (!done && bs.method_26164(BurntTags.BLOCK_DESTROY_IN_BURN)) {
                world.method_22352(class_2338.method_49637(x, y, z), false);
                done = true;
            }
            // Blocks in this second removal tag are broken only when BURN_CREATE_BLOCKS is on.
            // When it is off they continue down the chain and may still match a later rule.
            if (!done && (BurntBasicConfigConfiguration.BURN_CREATE_BLOCKS.get()) && bs.method_26164(BurntTags.BLOCK_DESTROY_IN_BURN_CREATE)) {
                world.method_22352(class_2338.method_49637(x, y, z), false);
                done = true;
            }
            // Check burn mapping registry (mod-compatible block → burnt variant)
            if (!done) {
                // BurnMappingRegistry is consulted before any burn-to tag, so a block registered
                // there always uses its mapped target. A null result means no mapping exists and
                // the chain goes on.
                class_2248 mapped = BurnMappingRegistry.get(bs.method_26204());
                if (mapped != null) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 oldState = world.method_8320(pos);
                    class_2680 newState = mapped.method_9564();
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    // stage is set to 1 after copyProperties, so whatever stage the copy produced
                    // is replaced by 1. If the target has no integer stage property with 1 among
                    // its values, the state is left as it is.
                    newState = blockStateWithInt(newState, "stage", 1);
                    // Match species/variant type from the source block
                    WoodSpecies sourceSpecies = WoodSpecies.fromBlock(oldState.method_26204());
                    // The species is applied last, after the copy and the stage step, so neither
                    // of them can overwrite it; it is derived from the source block, not from the
                    // new state.
                    newState = WoodSpecies.applyTo(newState, sourceSpecies);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
            }
            // ----- Smoldering group -----
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_LOG_SLOW)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 oldState = world.method_8320(pos);
                class_2680 newState = BurntModBlocks.SMOLDERING_DARK_OAK_LOG.method_9564();
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                newState = blockStateWithInt(newState, "stage", 1);
                WoodSpecies sourceSpecies = WoodSpecies.fromBlock(oldState.method_26204());
                newState = WoodSpecies.applyTo(newState, sourceSpecies);
                // The new log is written before AnyFlamesPlacementProcedure is called, so the
                // smoldering block is already in place at this position when flames are placed
                // around it.
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            // This follows the same copy, stage and species steps as the other logs and adds one
            // more: connections to neighbouring small smoldering logs.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMALL_LOG)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 oldState = world.method_8320(pos);
                class_2680 newState = BurntModBlocks.SMALL_SMOLDERING_LOG.method_9564();
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                newState = blockStateWithInt(newState, "stage", 1);
                WoodSpecies sourceSpecies = WoodSpecies.fromBlock(oldState.method_26204());
                newState = WoodSpecies.applyTo(newState, sourceSpecies);
                // Compute connection states from neighboring small smoldering logs
                newState = SmallSmolderingLogBlock.withConnections(world, pos, newState);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            // Regular burning logs go to SMOLDERING_LOG with the same four steps (copy, stage 1,
            // species, write) and flames afterwards.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_LOG)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 oldState = world.method_8320(pos);
                class_2680 newState = BurntModBlocks.SMOLDERING_LOG.method_9564();
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                newState = blockStateWithInt(newState, "stage", 1);
                WoodSpecies sourceSpecies = WoodSpecies.fromBlock(oldState.method_26204());
                newState = WoodSpecies.applyTo(newState, sourceSpecies);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            // Hollow logs get the same four steps as the logs above, with SMOLDERING_HOLLOW_LOG as
            // the target.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_HOLLOW_LOG)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 oldState = world.method_8320(pos);
                class_2680 newState = BurntModBlocks.SMOLDERING_HOLLOW_LOG.method_9564();
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                newState = blockStateWithInt(newState, "stage", 1);
                WoodSpecies sourceSpecies = WoodSpecies.fromBlock(oldState.method_26204());
                newState = WoodSpecies.applyTo(newState, sourceSpecies);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_GRASS_SLAB)) {
                // Plants above the slab are handled before the slab is replaced, while the slab
                // below still has its original form. The slab then becomes SMOLDERING_GRASS_SLAB
                // at stage 1, with properties merged from the old slab.
                GrassStartProcedure.convertPlantsAbove(world, x, y, z);
                setKeepingShape(world, x, y, z, blockStateWithInt(
                    BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564(), "stage", 1));
                done = true;
            }
            // Moss slabs follow the grass-slab path without touching plants above.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_MOSS_SLAB)) {
                setKeepingShape(world, x, y, z, blockStateWithInt(
                    BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564(), "stage", 1));
                done = true;
            }
            // The dirt slab target has no stage applied; only the merged properties are kept.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_BURNT_DIRT_SLAB)) {
                setKeepingShape(world, x, y, z, BurntModBlocks.BURNT_DIRT_SLAB.method_9564());
                done = true;
            }
            // Full grass blocks in this tag are handed off whole to GrassStartProcedure; the
            // generic grass-block tags further down are only reached when this tag did not match.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_GRASS)) {
                // delegate: GrassStart
                GrassStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_BURNT_DIRT)) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_DIRT.method_9564(), 3);
                done = true;
            }
            // Planks in this tag are handed off before the config-gated planks rule in the crafted
            // group, so they burn even when CRAFTED_BURN is off.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_PLANKS)) {
                // delegate: PlanksStart
                PlanksStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // This and the next four structural tags are skipped for waterlogged blocks; such a
            // block falls through and may match no later rule, leaving it unchanged.
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_SLABS)) {
                SlabsStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_VERTICAL_SLAB)) {
                VerticalSlabsStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_WALL)) {
                WallsStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_STAIRS)) {
                StairsStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_FENCES)) {
                FenceStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // Fence gates, unlike the structural tags just above, have no waterlogged guard and
            // are handed off either way.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_FENCE_GATES)) {
                FenceGateStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // Farmland becomes BURNT_FARMLAND in its default state, without merging properties.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_BURNT_FARMLAND)) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_FARMLAND.method_9564(), 3);
                done = true;
            }
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_CROPS)) {
                // delegate: CropsStart
                CropsStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // Ferns in this tag become SMOLDERING_FERN with merged properties and then place
            // flames. The two vanilla blocks that also become SMOLDERING_FERN further down take
            // the same conversion but place no flames.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_FERN)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_FERN.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            // Tall grass in this tag becomes TALL_GRASS_FIRE with merged properties and no flame
            // placement.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_TALL_GRASS)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
            // Tagged wood, stripped log and stripped wood are handed off here, ahead of the
            // matching rules further down that are gated by craftedOn or based on other tags.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_WOOD)) {
                // delegate: WoodStart
                WoodStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_STRIPPED_LOG)) {
                // delegate: StrippedLogStart
                StrippedLogStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_STRIPPED_WOOD)) {
                // delegate: StrippedWoodStart
                StrippedWoodStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // Leaves tier system (skipped when waterlogged)
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_LARGE_LEAVES)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_CHERRY_LEAVES.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                newState = blockStateWithInt(newState, "stage", 1);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_MEDIUM_LEAVES)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_OAK_LEAVES.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                newState = blockStateWithInt(newState, "stage", 1);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_FINE_LEAVES)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_BIRCH_LEAVES.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                newState = blockStateWithInt(newState, "stage", 1);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            // Moss and moss carpet tags go straight to stage 1 of their smoldering block, with no
            // property merge and no flames.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_MOSS)) {
                world.method_8652(class_2338.method_49637(x, y, z), blockStateWithInt(
                    BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
                done = true;
            }
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_MOSS_CARPET)) {
                world.method_8652(class_2338.method_49637(x, y, z), blockStateWithInt(
                    BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1), 3);
                done = true;
            }
            // hot is set when SMOLDERING_WOOL has a boolean property of that name. Flames follow
            // only when a fresh Math.random is below 0.25, about one time in four, independent of
            // rnd.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_WOOL)) {
                world.method_8652(class_2338.method_49637(x, y, z),
                    (BurntModBlocks.SMOLDERING_WOOL.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.SMOLDERING_WOOL.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.SMOLDERING_WOOL.method_9564(), 3);
                if (Math.random() < 0.25) {
                    // delegate: AnyFlamesPlacement
                    AnyFlamesPlacementProcedure.execute(world, x, y, z);
                }
                done = true;
            }
            // The envelope rule needs BURN_CREATE_BLOCKS on and otherwise mirrors the wool rule,
            // including the one-in-four flame chance.
            if (!done && (BurntBasicConfigConfiguration.BURN_CREATE_BLOCKS.get()) && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_ENVELOPE)) {
                world.method_8652(class_2338.method_49637(x, y, z),
                    (BurntModBlocks.SMOLDERING_ENVELOPE.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.SMOLDERING_ENVELOPE.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.SMOLDERING_ENVELOPE.method_9564(), 3);
                if (Math.random() < 0.25) {
                    // delegate: AnyFlamesPlacement
                    AnyFlamesPlacementProcedure.execute(world, x, y, z);
                }
                done = true;
            }
            // Only facing is copied, and only when both the old block and SMOLDERING_SAIL have a
            // direction property of that name. hot is then set on top. No other property is
            // merged, unlike the copyProperties paths.
            if (!done && (BurntBasicConfigConfiguration.BURN_CREATE_BLOCKS.get()) && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_SAIL)) {
                class_2680 _newSailState = BurntModBlocks.SMOLDERING_SAIL.method_9564();
                if (bs.method_26204().method_9595().method_11663("facing")
                    instanceof class_2753 _dp1
                    && _newSailState.method_26204().method_9595().method_11663("facing")
                    instanceof class_2753 _dp2)
                    _newSailState = (class_2680) _newSailState.method_11657(_dp2,
                        (class_2350) bs.method_11654(_dp1));
                if (BurntModBlocks.SMOLDERING_SAIL.method_9564().method_26204().method_9595().method_11663("hot")
                    instanceof class_2746 _hotSet)
                    _newSailState = (class_2680) _newSailState.method_11657(_hotSet, true);
                world.method_8652(class_2338.method_49637(x, y, z), _newSailState, 3);
                done = true;
            }
            // The sail frame follows the same facing and hot steps as the sail, with its own
            // target block.
            if (!done && (BurntBasicConfigConfiguration.BURN_CREATE_BLOCKS.get()) && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_SAIL_FRAME)) {
                class_2680 _newSFState = BurntModBlocks.SMOLDERING_SAIL_FRAME.method_9564();
                if (bs.method_26204().method_9595().method_11663("facing")
                    instanceof class_2753 _dp1
                    && _newSFState.method_26204().method_9595().method_11663("facing")
                    instanceof class_2753 _dp2)
                    _newSFState = (class_2680) _newSFState.method_11657(_dp2,
                        (class_2350) bs.method_11654(_dp1));
                if (BurntModBlocks.SMOLDERING_SAIL_FRAME.method_9564().method_26204().method_9595().method_11663("hot")
                    instanceof class_2746 _hotSet)
                    _newSFState = (class_2680) _newSFState.method_11657(_hotSet, true);
                world.method_8652(class_2338.method_49637(x, y, z), _newSFState, 3);
                done = true;
            }
            // Tagged carpets always place flames, unlike wool, which only does so with a chance.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_CARPET)) {
                world.method_8652(class_2338.method_49637(x, y, z),
                    (BurntModBlocks.SMOLDERING_CARPET.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.SMOLDERING_CARPET.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.SMOLDERING_CARPET.method_9564(), 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            // Buttons and pressure plates in these tags keep their properties through
            // copyProperties and then place flames. The crafted-group rules for wooden buttons and
            // plates do not place flames.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_BUTTON)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.BURNT_BUTTON.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_PRESSURE_PLATE)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.BURNT_PRESSURE_PLATE.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                // delegate: AnyFlamesPlacement
                AnyFlamesPlacementProcedure.execute(world, x, y, z);
                done = true;
            }
            // Doors are handed off without a waterlogged guard; trapdoors just below have one.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_DOOR)) {
                // delegate: DoorStart
                DoorStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && !isWaterlogged && bs.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_TRAPDOOR)) {
                // delegate: TrapdoorStart
                TrapdoorStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // Double-tall grass is handled as a whole plant. The plant is located from whichever
            // half caught fire, and the result is a single DOUBLE_TALL_GRASS_FIRE at the lower
            // position.
            if (!done && bs.method_26164(BurntTags.BLOCK_BURNS_TO_DOUBLE_TALL_GRASS)) {
                // Read half property from block being removed; default to lower
                String halfValue = bs.method_26204().method_9595().method_11663("half") instanceof class_2754<?> _dhp ? bs.method_11654((class_2754<?>) _dhp).toString() : "lower";
                // Upper half → offset to lower half
                double lowerY = halfValue.equalsIgnoreCase("upper") ? (y - 1) : y;
                class_2338 lowerPos = class_2338.method_49637(x, lowerY, z);
                class_2680 lowerState = world.method_8320(lowerPos);
                // The lower position must also be in the tag. If an upper half stands on something
                // else, only the current block is cleared and nothing else changes.
                if (lowerState.method_26164(BurntTags.BLOCK_BURNS_TO_DOUBLE_TALL_GRASS)) {
                    // Remove the whole plant: upper (lowerY+1) and lower (lowerY)
                    world.method_8652(class_2338.method_49637(x, lowerY + 1, z), class_2246.field_10124.method_9564(), 3);
                    class_2680 newState = BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564();
                    newState = BurntBlockUtil.copyProperties(lowerState, newState);
                    world.method_8652(lowerPos, newState, 3);
                    done = true;
                } else {
                    // Lower half is not part of the plant; just clear this block
                    world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                    done = true;
                }
            }
            // This is the same block that was swapped above the target at the start; here it is
            // converted at the target position itself, and only if no tag above matched first.
            if (!done && bs.method_26204() == class_2246.field_42750) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.TALL_GRASS_BURNT.method_9564(), 3);
                done = true;
            }
            // Two vanilla blocks become TALL_GRASS_FIRE with merged properties, the same result as
            // the tall-grass tag but reached only when no tag matched.
            if (!done && (bs.method_26204() == class_2246.field_10479 || bs.method_26204() == class_2246.field_10428)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
            if (!done && (bs.method_26204() == class_2246.field_10112 || bs.method_26204() == class_2246.field_10313)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_FERN.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
            // This single vanilla block becomes BURNT_DIRT in its default state, the same result
            // as the burnt-dirt tag.
            if (!done && bs.method_26204() == class_2246.field_10566) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_DIRT.method_9564(), 3);
                done = true;
            }
            // Dry leaves already in BLOCK_BURNING_LEAVES are left as they are, but done is still
            // set, so no later rule touches them. Other dry leaves start through
            // LeavesStartProcedure.
            if (!done && isLeaves && !isWaterlogged) {
                if (bs.method_26164(BurntTags.BLOCK_BURNING_LEAVES)) {
                    // already burning — do nothing
                } else {
                    LeavesStartProcedure.execute(world, x, y, z);
                }
                done = true;
            }
            // Grass blocks from the several grass tags all go to GrassStartProcedure, after every
            // more specific tag has had its chance.
            if (!done && (bs.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || bs.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS) || bs.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || bs.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS) || bs.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS))) {
                GrassStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // Sooty blocks are not replaced; only their hot flag is switched on, when the block
            // has a boolean hot property. done is set even without that property, which stops
            // every later rule.
            if (!done && isSooty) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 state = world.method_8320(pos);
                if (state.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hb) {
                    world.method_8652(pos, (class_2680) state.method_11657(_hb, true), 3);
                }
                done = true;
            }
            // The stripped-wood and stripped-log rules in this pair apply only when craftedOn is
            // true. The wood rule just after them has no such gate.
            if (!done && craftedOn && bs.method_26164(BurntTags.BLOCK_FORGE_STRIPPED_WOOD)) {
                // delegate: StrippedWoodStart
                StrippedWoodStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && craftedOn && bs.method_26164(BurntTags.BLOCK_FORGE_STRIPPED_LOGS)) {
                // delegate: StrippedLogStart
                StrippedLogStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && bs.method_26164(BurntTags.BLOCK_FORGE_WOOD)) {
                // delegate: WoodStart
                WoodStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // Logs in the logs-that-burn tag reach LogStartProcedure only after every more
            // specific log and wood tag above has failed to match.
            if (!done && isLogsThatBurn) {
                // delegate: LogStart
                LogStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // This vanilla block becomes CHARRED_MYCELIUM in its default state.
            if (!done && bs.method_26204() == class_2246.field_10402) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.CHARRED_MYCELIUM.method_9564(), 3);
                done = true;
            }
            // This group runs only when craftedOn is true. Inside it, only the wooden-button and
            // bamboo rules test done, so a state in several of these tags or identities runs each
            // matching handler in turn, each one judged on the original snapshot.
            if (!done && craftedOn && !isFireResist) {
                if (bs.method_26164(BurntTags.BLOCK_MC_PLANKS) && !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
                    // delegate: PlanksStart
                    PlanksStartProcedure.execute(world, x, y, z);
                    done = true;
                }
                if (!isWaterlogged && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_STAIRS)) {
                    // delegate: StairsStart
                    StairsStartProcedure.execute(world, x, y, z);
                    done = true;
                }
                if (!isWaterlogged && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_SLABS)) {
                    // delegate: SlabsStart
                    SlabsStartProcedure.execute(world, x, y, z);
                    done = true;
                }
                // Fences already in BLOCK_BURNT are excluded here, so fences that have already
                // burnt are not restarted.
                if (!isWaterlogged && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_FENCES) && !bs.method_26164(BurntTags.BLOCK_BURNT)) {
                    // delegate: FenceStart
                    FenceStartProcedure.execute(world, x, y, z);
                    done = true;
                }
                if (bs.method_26164(BurntTags.BLOCK_MC_FENCE_GATES)) {
                    // delegate: FenceGateStart
                    FenceGateStartProcedure.execute(world, x, y, z);
                    done = true;
                }
                // Doors already in the burnt or burning door tags are excluded, so a door already
                // on its way through the burn is not handed off again.
                if (bs.method_26164(BurntTags.BLOCK_MC_WOODEN_DOORS) && !bs.method_26164(BurntTags.BLOCK_BURNT_DOORS) && !bs.method_26164(BurntTags.BLOCK_BURNING_DOORS)) {
                    // delegate: DoorStart
                    DoorStartProcedure.execute(world, x, y, z);
                    done = true;
                }
                if (!isWaterlogged && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_TRAPDOORS)) {
                    // delegate: TrapdoorStart
                    TrapdoorStartProcedure.execute(world, x, y, z);
                    done = true;
                }
                if (!isWaterlogged && bs.method_26204() == class_2246.field_9983) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.BURNT_LADDER.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                // The hot flag is set on SOOTY_BOOKSHELF before copyProperties, so the final hot
                // value depends on what the merge does with it.
                if (bs.method_26204() == class_2246.field_10504) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = (BurntModBlocks.SOOTY_BOOKSHELF.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.SOOTY_BOOKSHELF.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.SOOTY_BOOKSHELF.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                if (!isWaterlogged && bs.method_26204() == class_2246.field_17350) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.SMOLDERING_CAMPFIRE.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                // Signs are broken without drops rather than converted; waterlogged signs are
                // skipped.
                if (!isWaterlogged && bs.method_26164(BurntTags.BLOCK_MC_SIGNS)) {
                    world.method_22352(class_2338.method_49637(x, y, z), false);
                    done = true;
                }
                // The vanilla bamboo button sets done first, so the wooden-button tag rule just
                // below, which tests done, does not also convert it.
                if (bs.method_26204() == class_2246.field_40286) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.BURNT_BAMBOO_BUTTON.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                // The block entity's data survives the swap. The old entity is saved to NBT with
                // the world's registry data and marked removed before the write. After the write,
                // the NBT is loaded into whatever block entity now sits at the position. If either
                // side has no block entity nothing is restored, and an exception during loading is
                // swallowed, so the burnt button stays either way.
                if (!done && bs.method_26164(BurntTags.BLOCK_WOODEN_BUTTONS)) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.BURNT_BUTTON.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    class_2586 blockEntity = world.method_8321(pos);
                    class_2487 nbt = null;
                    if (blockEntity != null) {
                        nbt = blockEntity.method_38242(world.method_30349());
                        blockEntity.method_11012();
                    }
                    world.method_8652(pos, newState, 3);
                    if (nbt != null) {
                        blockEntity = world.method_8321(pos);
                        if (blockEntity != null) {
                            try {
                                blockEntity.method_58690(nbt, world.method_30349());
                            } catch (Exception ignored) {}
                        }
                    }
                    done = true;
                }
                // Wooden pressure plates use the same save, write and reload of block-entity data
                // as the buttons above.
                if (bs.method_26164(BurntTags.BLOCK_WOODEN_PRESSURE_PLATES)) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.BURNT_PRESSURE_PLATE.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    class_2586 blockEntity = world.method_8321(pos);
                    class_2487 nbt = null;
                    if (blockEntity != null) {
                        nbt = blockEntity.method_38242(world.method_30349());
                        blockEntity.method_11012();
                    }
                    world.method_8652(pos, newState, 3);
                    if (nbt != null) {
                        blockEntity = world.method_8321(pos);
                        if (blockEntity != null) {
                            try {
                                blockEntity.method_58690(nbt, world.method_30349());
                            } catch (Exception ignored) {}
                        }
                    }
                    done = true;
                }
                // Wool here also needs WOOL_BURN on, and, unlike the wool tag rule above, it never
                // places flames.
                if ((BurntBasicConfigConfiguration.WOOL_BURN.get()) && bs.method_26164(BurntTags.BLOCK_MC_WOOL)) {
                    world.method_8652(class_2338.method_49637(x, y, z),
                        (BurntModBlocks.SMOLDERING_WOOL.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                            ? (class_2680) BurntModBlocks.SMOLDERING_WOOL.method_9564().method_11657(_hotSet, true)
                            : BurntModBlocks.SMOLDERING_WOOL.method_9564(), 3);
                    done = true;
                }
                if (bs.method_26164(BurntTags.BLOCK_MC_WOOL_CARPETS)) {
                    world.method_8652(class_2338.method_49637(x, y, z),
                        (BurntModBlocks.SMOLDERING_CARPET.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                            ? (class_2680) BurntModBlocks.SMOLDERING_CARPET.method_9564().method_11657(_hotSet, true)
                            : BurntModBlocks.SMOLDERING_CARPET.method_9564(), 3);
                    done = true;
                }
                if (bs.method_26204() == class_2246.field_10359) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = (BurntModBlocks.SMOLDERING_HAY.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.SMOLDERING_HAY.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.SMOLDERING_HAY.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                // Banners, beds and blocks in BLOCK_FIRE_DESTROYS are broken without drops rather
                // than converted.
                if (bs.method_26164(BurntTags.BLOCK_MC_BANNERS)) {
                    world.method_22352(class_2338.method_49637(x, y, z), false);
                    done = true;
                }
                // Bamboo blocks are handed off only when nothing earlier in this group has acted.
                if (!done && bs.method_26164(BurntTags.BLOCK_BAMBOO_BLOCKS)) {
                    // delegate: BambooStart
                    BambooStartProcedure.execute(world, x, y, z);
                    done = true;
                }
                if (bs.method_26164(BurntTags.BLOCK_MC_BEDS)) {
                    world.method_22352(class_2338.method_49637(x, y, z), false);
                    done = true;
                }
                if (bs.method_26164(BurntTags.BLOCK_FIRE_DESTROYS)) {
                    world.method_22352(class_2338.method_49637(x, y, z), false);
                    done = true;
                }
            }
            // Barrels are gated by BURN_BARRELS alone, independent of craftedOn. Their
            // block-entity data goes through the same save and reload as the buttons, so stored
            // data can move into the burnt barrel when it has a block entity that accepts it.
            if (!done && BurntBasicConfigConfiguration.BURN_BARRELS.get()) {
                if (bs.method_26204() == class_2246.field_16328) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = (BurntModBlocks.BURNT_BARREL.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.BURNT_BARREL.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.BURNT_BARREL.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    class_2586 blockEntity = world.method_8321(pos);
                    class_2487 nbt = null;
                    if (blockEntity != null) {
                        nbt = blockEntity.method_38242(world.method_30349());
                        blockEntity.method_11012();
                    }
                    world.method_8652(pos, newState, 3);
                    if (nbt != null) {
                        blockEntity = world.method_8321(pos);
                        if (blockEntity != null) {
                            try {
                                blockEntity.method_58690(nbt, world.method_30349());
                            } catch (Exception ignored) {}
                        }
                    }
                    done = true;
                }
            }
            // The config is read again here instead of using craftedOn. stage is set before
            // copyProperties, the reverse of the log paths, so the final stage depends on what the
            // merge does with it.
            if (!done && BurntBasicConfigConfiguration.CRAFTED_BURN.get()) {
                if (bs.method_26204() == class_2246.field_16492) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = blockStateWithInt(
                        BurntModBlocks.BURNT_SCAFFOLDING.method_9564(), "stage", 1);
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    // delegate: AnyFlamesPlacement
                    AnyFlamesPlacementProcedure.execute(world, x, y, z);
                    done = true;
                }
            }
            // Glass is broken without drops when the single rnd draw is at most 0.5; otherwise it
            // is left in place and done stays false.
            if (!done && isGlass && !isFireResist && rnd <= 0.5) {
                world.method_22352(class_2338.method_49637(x, y, z), false);
                done = true;
            }
            // Blocks in the mushroom-block tag are handed off to MushroomStartProcedure.
            if (!done && isMushroom) {
                // delegate: MushroomStart
                MushroomStartProcedure.execute(world, x, y, z);
                done = true;
            }
            // This vanilla block reaches the same stage 1 SMOLDERING_MOSS as the moss tag, without
            // merging properties.
            if (!done && bs.method_26204() == class_2246.field_28681) {
                world.method_8652(class_2338.method_49637(x, y, z),
                    blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
                done = true;
            }
            // Only dry blocks of this kind become SMOLDERING_MANGROVE_ROOTS; waterlogged ones are
            // skipped.
            if (!done && !isWaterlogged && bs.method_26204() == class_2246.field_37546) {
                world.method_8652(class_2338.method_49637(x, y, z),
                    blockStateWithInt(BurntModBlocks.SMOLDERING_MANGROVE_ROOTS.method_9564(), "stage", 1), 3);
                done = true;
            }
            if (!done && bs.method_26204() == class_2246.field_10211) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_BAMBOO_STALK.method_9564(), 3);
                done = true;
            }
            // The two vine checks inside this block compare different identities, so at most one
            // of them can match.
            if (!done) {
                if (bs.method_26204() == class_2246.field_28676) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                if (bs.method_26204() == class_2246.field_28675) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
            }
            // Both vanilla blocks compared here become SMOLDERING_AZALEA with merged properties.
            if (!done && (bs.method_26204() == class_2246.field_28678 || bs.method_26204() == class_2246.field_28679)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
            if (!done && bs.method_26204() == class_2246.field_28680) {
                world.method_8652(class_2338.method_49637(x, y, z),
                    blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1), 3);
                done = true;
            }
            // Each of the four identities in this block sets hot on its burnt target when present
            // and merges the old properties.
            if (!done) {
                if (bs.method_26204() == class_2246.field_10147) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = (BurntModBlocks.BURNT_CARVED_PUMPKIN.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.BURNT_CARVED_PUMPKIN.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.BURNT_CARVED_PUMPKIN.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                if (bs.method_26204() == class_2246.field_46282) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = (BurntModBlocks.BURNT_PUMPKIN.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.BURNT_PUMPKIN.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.BURNT_PUMPKIN.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                if (bs.method_26204() == class_2246.field_10009) {
                    // The position adds rnd to each coordinate before flooring. For whole-number
                    // inputs nothing moves, because rnd is below 1: 10.0 + 0.7 floors back to 10.
                    // When the inputs have a fraction, the sum can cross into the next block, for
                    // example 10.5 + 0.7 floors to 11.
                    class_2338 pos = class_2338.method_49637(x + rnd, y + rnd, z + rnd);
                    class_2680 newState = (BurntModBlocks.BURNT_JACK_O_LANTERN.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.BURNT_JACK_O_LANTERN.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.BURNT_JACK_O_LANTERN.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
                if (bs.method_26204() == class_2246.field_46283) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = (BurntModBlocks.BURNT_MELON.method_9564().method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotSet)
                        ? (class_2680) BurntModBlocks.BURNT_MELON.method_9564().method_11657(_hotSet, true)
                        : BurntModBlocks.BURNT_MELON.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                    done = true;
                }
            }
            // Blocks in the general crops tag reach CropsStartProcedure only when the burn-to
            // crops tag above did not match.
            if (!done && bs.method_26164(BurntTags.BLOCK_MC_CROPS)) {
                CropsStartProcedure.execute(world, x, y, z);
                done = true;
            }
            if (!done && bs.method_26204() == class_2246.field_10424) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.BURNT_SUGAR_CANE.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
            // ultrawarm is true only when world is a class_1937 and its dimension reports the
            // flag. Any other world counts as not ultrawarm, so the second of the two states is
            // placed.
            if (!done && bs.method_26204() == class_2246.field_10295) {
                boolean ultrawarm = world instanceof class_1937 level && level.method_8597().comp_644();
                world.method_8652(class_2338.method_49637(x, y, z),
                    ultrawarm ? class_2246.field_10124.method_9564() : class_2246.field_10382.method_9564(), 3);
                done = true;
            }
            // All three vanilla blocks compared here are replaced by the empty default state.
            if (!done && (bs.method_26204() == class_2246.field_10477 || bs.method_26204() == class_2246.field_10491 || bs.method_26204() == class_2246.field_27879)) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                done = true;
            }
            if (!done && bs.method_26204() == class_2246.field_10029) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_CACTUS.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
            if (!done && bs.method_26204() == class_2246.field_10343) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMOLDERING_COBWEB.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
                done = true;
            }
            // FIRE_BARREL becomes the default state of FIRE_BARREL_ACTIVE; no properties are
            // merged.
            if (!done && bs.method_26204() == BurntModBlocks.FIRE_BARREL) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564(), 3);
                done = true;
            }
            // The block is emptied first. The entity is spawned only when world is a class_3218;
            // otherwise the block just disappears. A null entity is skipped, and the random
            // rotation is nextFloat times 360, so 0.25 gives 90.
            if (!done && bs.method_26204() == class_2246.field_10375) {
                world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
                if (world instanceof class_3218 serverLevel) {
                    class_1297 entityToSpawn = class_1299.field_6063.method_47821(serverLevel, class_2338.method_49637(x, y, z),
                        class_3730.field_16471);
                    if (entityToSpawn != null)
                        entityToSpawn.method_36456(world.method_8409().method_43057() * 360F);
                }
                done = true;
            }
            if (!done && bs.method_26204() == class_2246.field_10381) {
                // Turns into smoldering coal after a 100-tick delay
                BurntMod.queueServerWork(100, () -> {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.SMOLDERING_COAL.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                });
                done = true;
            }
        }
    }

    /**
     * Returns the blockstate with an integer property applied, but only
     * if the property exists and contains the given value.
     */
    private static class_2680 blockStateWithInt(class_2680 blockState, String property,
                                                 int newValue) {
        // Example: a target whose stage allows 0 to 3 gets stage 1. A target whose stage allows
        // only 2 to 5, whose stage is not an integer property, or that has no stage is returned
        // unchanged, so callers can apply it to any target without checking first.
        class_2769<?> stateProperty =
            blockState.method_26204().method_9595().method_11663(property);
        // The pattern match binds intProp so the property can be passed to method_11657 without a
        // cast, and contains checks the boxed value against the property's allowed values.
        if (stateProperty instanceof class_2758 intProp
                && stateProperty.method_11898().contains(newValue))
            return (class_2680) blockState.method_11657(intProp, newValue);
        return blockState;
    }

    /** Sets a block, carrying over matching properties from the block it replaces. */
    private static void setKeepingShape(class_1936 world, double x, double y, double z, class_2680 newState) {
        // The old state is read at call time rather than passed in, so it reflects anything
        // written at this position before the call. The merged state is written with the same flag
        // value 3 that every other write in this class uses.
        class_2338 pos = class_2338.method_49637(x, y, z);
        class_2680 oldState = world.method_8320(pos);
        world.method_8652(pos, BurntBlockUtil.copyProperties(oldState, newState), 3);
    }
}
