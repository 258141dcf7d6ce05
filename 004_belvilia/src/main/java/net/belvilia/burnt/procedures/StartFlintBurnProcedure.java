/*
 * Converts the block at a given position into a burnt, smoldering or hot counterpart. execute
 * first returns if the protection check matches, and continues only when a boolean game rule and
 * the mod's BURNT_ON setting are both on. It then reads the block state once and, unless rain or
 * water below rules it out, runs a long series of independent checks. Each check swaps the block
 * for a BurntModBlocks state, hands the position to a per-kind *StartProcedure, or clears it.
 * Every check tests that first state, so several can fire in turn on one block and the last write
 * wins. applyCompatBurn then runs for that same state, and blockStateWithInt supplies the integer
 * stage values used by some conversions.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.belvilia.burnt.compat.BurnMappingRegistry;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

/**
 * Holds only static methods and keeps no fields, so the world, the position and the block state
 * passed between the methods are the only data they share.
 */
public class StartFlintBurnProcedure {

    //Handles the fire processes. So hot
    public static void execute(class_1936 world, double x, double y, double z) {
        // Early exit if position is protected
        if (BurntProtection.isProtected(world, x, y, z))
            return;

        // Check if fire spread is enabled
        if (world.method_8401().method_146().method_8355(class_1928.field_19387)
                && BurntBasicConfigConfiguration.BURNT_ON.get()) {

            // The double coordinates are floored into a block position, so x = 10.7 becomes 10 and
            // x = -0.5 becomes -1; the neighbour positions below are floored the same way.
            class_2338 pos = class_2338.method_49637(x, y, z);
            // Read once and never refreshed: every later test uses this snapshot even after an
            // earlier branch has replaced the block, and applyCompatBurn receives this same state
            // at the end.
            class_2680 bs = world.method_8320(pos);
            // The registry id is used only for the string-id matches on blocks from other mods;
            // when no block has one of those ids, the matching branch is simply skipped.
            class_2960 blockKey = class_7923.field_41175.method_10221(bs.method_26204());

            // Cache base config flags
            boolean rainExtinguish = BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get();
            // Gates the conversions of crafted blocks such as planks, stairs, doors, ladders,
            // buttons and bookshelves; natural blocks such as dirt, logs, wood, leaves and crops
            // are not gated by it.
            boolean crafted = BurntBasicConfigConfiguration.CRAFTED_BURN.get();
            // Checked together with crafted, so wool blocks burn only when both settings are on,
            // while wool carpets need only crafted.
            boolean woolBurn = BurntBasicConfigConfiguration.WOOL_BURN.get();
            // Barrels convert only when this is on; the barrel branch does not look at crafted at
            // all.
            boolean burnBarrels = BurntBasicConfigConfiguration.BURN_BARRELS.get();
            // True only when the world reports rain and IsRainingProcedure also returns true for
            // this position; either one being false makes the block count as dry.
            boolean rainingHere = (world.method_8401().method_156() &&
                    IsRainingProcedure.execute(world, x, y, z));

            // Conversions run when rain extinguishing is off, when it is not raining here, or when
            // the biome carries the cave tag; with extinguishing on and rain here, only a cave
            // biome lets them run. When they are skipped, applyCompatBurn below still runs.
            if (!rainExtinguish || !rainingHere ||
                    world.method_23753(pos).method_40220(BurntTags.BIOME_MC_IS_CAVE)) {

                // Pre-fetch neighbor states
                class_2680 bsW1 = world.method_8320(class_2338.method_49637(x + 1, y - 1, z));
                // Together with bsW1, these are the block directly below and its four horizontal
                // neighbours, all one level down, forming a plus shape under the position.
                class_2680 bsW2 = world.method_8320(class_2338.method_49637(x - 1, y - 1, z));
                class_2680 bsW3 = world.method_8320(class_2338.method_49637(x, y - 1, z + 1));
                class_2680 bsW4 = world.method_8320(class_2338.method_49637(x, y - 1, z - 1));
                // Each of the five is tested by comparing its fluid's block with water, so a
                // waterlogged block counts as well as water itself; a single match skips every
                // conversion below, but not applyCompatBurn.
                class_2680 bsW5 = world.method_8320(class_2338.method_49637(x, y - 1, z));

                // Don't burn next to water below
                if (bsW1.method_26227().method_15759().method_26204() != class_2246.field_10382 &&
                        bsW2.method_26227().method_15759().method_26204() != class_2246.field_10382 &&
                        bsW3.method_26227().method_15759().method_26204() != class_2246.field_10382 &&
                        bsW4.method_26227().method_15759().method_26204() != class_2246.field_10382 &&
                        bsW5.method_26227().method_15759().method_26204() != class_2246.field_10382) {

                    // Handle double tall grass special case
                    if (blockKey.equals(class_2960.method_60654("biomesoplenty:high_grass")) ||
                            blockKey.equals(class_2960.method_60654("biomesoplenty:high_grass_plant"))) {
                        // High grass becomes fire only when the block beneath passes this state
                        // check; otherwise this branch writes nothing and the later checks still
                        // run.
                        if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26225()) {
                            // Every write in this method passes flag 3, which makes the world
                            // notify neighbouring blocks and send the change to clients.
                            world.method_8652(pos, BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564(), 3);
                        }
                    }

                    // Specific block transformations
                    if (blockKey.equals(class_2960.method_60654("immersive_weathering:grassy_earthen_clay"))) {
                        // Uses the plain default state, so no properties of the source block are
                        // carried over here or in the next two branches.
                        world.method_8652(pos, BurntModBlocks.BURNT_GRASSY_EARTHEN_CLAY.method_9564(), 3);
                    }
                    if (blockKey.equals(class_2960.method_60654("immersive_weathering:grassy_sandy_dirt"))) {
                        world.method_8652(pos, BurntModBlocks.BURNT_GRASSY_SANDY_D_IRT.method_9564(), 3);
                    }
                    // Gunpowder from that mod is not turned into a burnt form but replaced by the
                    // default state of class_2246.field_10036.
                    if (blockKey.equals(class_2960.method_60654("supplementaries:gunpowder"))) {
                        world.method_8652(pos, class_2246.field_10036.method_9564(), 3);
                    }

                    // Regions Unexplored special cases
                    if (blockKey.equals(class_2960.method_60654("regions_unexplored:small_oak_log")) ||
                            blockKey.equals(class_2960.method_60654("regions_unexplored:stripped_small_oak_log"))) {
                        class_2680 newState = BurntModBlocks.SOOTY_SMALL_LOG.method_9564();
                        // The hot flag is set only when the new block defines a boolean property
                        // named hot; otherwise the default state is kept as is.
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        // copyProperties runs after hot is set, so whatever it copies from the
                        // source state is applied on top of that value.
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    // The bamboo log keeps its source properties but gets no hot flag, unlike the
                    // small logs above.
                    if (blockKey.equals(class_2960.method_60654("regions_unexplored:bamboo_log"))) {
                        class_2680 newState = BurntModBlocks.BURNT_BAMBOO_LOG.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    // Block tag-based transformations
                    if (bs.method_26164(BurntTags.BLOCK_SOOTY)) {
                        // Blocks already tagged sooty keep their own state with hot set to true; a
                        // sooty block without a boolean hot property is left unchanged.
                        if (bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 boolProp) {
                            world.method_8652(pos, bs.method_11657(boolProp, true), 3);
                        }
                    }

                    // Random glass breaking
                    if (Math.random() <= 0.5 &&
                            (bs.method_26164(BurntTags.BLOCK_FORGE_GLASS) || bs.method_26164(BurntTags.BLOCK_FORGE_GLASS_PANES)) &&
                            !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
                        // Math.random() returns a value in [0, 1), so the <= 0.5 test passes about
                        // half the time per call; a pass breaks the glass without drops, and a
                        // failed roll leaves it to be tried on a later call.
                        world.method_22352(pos, false);
                    }

                    // Special plant/fern transformations
                    if (bs.method_26204() == class_2246.field_10112 || bs.method_26204() == class_2246.field_10313) {
                        // Both source blocks map to SMOLDERING_FERN and keep whatever properties
                        // copyProperties carries over.
                        class_2680 newState = BurntModBlocks.SMOLDERING_FERN.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    // Grass and dead bush transformations
                    if (bs.method_26204() == class_2246.field_10479 || bs.method_26204() == class_2246.field_10428) {
                        // Both matched blocks map to the same TALL_GRASS_FIRE state, with
                        // properties copied from the source.
                        class_2680 newState = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    // Double plant special case
                    if (bs.method_26164(BurntTags.BLOCK_BURNS_TO_DOUBLE_TALL_GRASS) &&
                            bs.method_26204().method_9595().method_11663("half") instanceof class_2754 property) {
                        // Only the lower half is handled, so each plant is converted once from its
                        // bottom block; an upper-half state reaching this point changes nothing.
                        if (bs.method_11654(property).toString().equals("lower")) {
                            // The upper half above is set to air before the lower half is
                            // replaced, so no separate upper half is left standing over the new
                            // fire block.
                            world.method_8652(class_2338.method_49637(x, y + 1, z), class_2246.field_10124.method_9564(), 3);
                            class_2680 newState = BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564();
                            newState = BurntBlockUtil.copyProperties(bs, newState);
                            world.method_8652(pos, newState, 3);
                        }
                    }

                    // Grass block transformations
                    if (bs.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) ||
                            bs.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS) ||
                            bs.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) ||
                            bs.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS) ||
                            bs.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
                        // Grass blocks from any of the five tags go to GrassStartProcedure with
                        // the raw double coordinates, as do the other *StartProcedure calls below;
                        // the outcome is decided there.
                        GrassStartProcedure.execute(world, x, y, z);
                    }

                    // Dirt transformation
                    if (bs.method_26204() == class_2246.field_10566) {
                        // Only this exact block matches; other dirt-like blocks are handled only
                        // if another branch or tag covers them.
                        world.method_8652(pos, BurntModBlocks.BURNT_DIRT.method_9564(), 3);
                    }

                    // Various block type handlers
                    if (bs.method_26164(BurntTags.BLOCK_FORGE_MUSHROOM_BLOCKS)) {
                        MushroomStartProcedure.execute(world, x, y, z);
                    }

                    // Bamboo blocks and every other crafted-block handler below are skipped when
                    // crafted is off.
                    if (crafted && bs.method_26164(BurntTags.BLOCK_BAMBOO_BLOCKS)) {
                        BambooStartProcedure.execute(world, x, y, z);
                    }

                    // Leaves burn unless they are fire resistant or waterlogged; a leaf block
                    // without a waterlogged property counts as dry, because the instanceof pattern
                    // fails and the negated test is true.
                    if (bs.method_26164(BurntTags.BLOCK_MC_LEAVES) &&
                            !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT) &&
                            !((bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 waterloggedProp)
                                    && bs.method_11654(waterloggedProp).booleanValue())) {
                        LeavesStartProcedure.execute(world, x, y, z);
                    }

                    if (crafted && bs.method_26164(BurntTags.BLOCK_FORGE_STRIPPED_WOOD)) {
                        StrippedWoodStartProcedure.execute(world, x, y, z);
                    }

                    if (crafted && bs.method_26164(BurntTags.BLOCK_FORGE_STRIPPED_LOGS)) {
                        StrippedLogStartProcedure.execute(world, x, y, z);
                    }

                    // A block in both the wood tag and the logs-that-burn tag runs
                    // WoodStartProcedure and then LogStartProcedure on the same coordinates, since
                    // each test reads the original state.
                    if (bs.method_26164(BurntTags.BLOCK_FORGE_WOOD)) {
                        WoodStartProcedure.execute(world, x, y, z);
                    }

                    if (bs.method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN)) {
                        LogStartProcedure.execute(world, x, y, z);
                    }

                    // Planks are excluded by the fire-resistant tag; stairs and slabs below also
                    // exclude waterlogged blocks, in the same way as leaves.
                    if (crafted && bs.method_26164(BurntTags.BLOCK_MC_PLANKS) &&
                            !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
                        PlanksStartProcedure.execute(world, x, y, z);
                    }

                    if (crafted && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_STAIRS) &&
                            !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT) &&
                            !((bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 waterloggedProp)
                                    && bs.method_11654(waterloggedProp).booleanValue())) {
                        StairsStartProcedure.execute(world, x, y, z);
                    }

                    if (crafted && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_SLABS) &&
                            !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT) &&
                            !((bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 waterloggedProp)
                                    && bs.method_11654(waterloggedProp).booleanValue())) {
                        SlabsStartProcedure.execute(world, x, y, z);
                    }

                    // Fences are skipped when they carry either the fire-resistant tag or the
                    // burnt tag.
                    if (crafted && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_FENCES) &&
                            !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT) &&
                            !bs.method_26164(BurntTags.BLOCK_BURNT)) {
                        FenceStartProcedure.execute(world, x, y, z);
                    }

                    if (crafted && bs.method_26164(BurntTags.BLOCK_MC_FENCE_GATES) &&
                            !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
                        FenceGateStartProcedure.execute(world, x, y, z);
                    }

                    // Doors are excluded by the no-burn tag rather than the fire-resistant one,
                    // and only a lower half triggers DoorStartProcedure, so each door is handled
                    // once from its bottom block.
                    if (crafted && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_DOORS) &&
                            !bs.method_26164(BurntTags.BLOCK_NO_BURN) &&
                            bs.method_26204().method_9595().method_11663("half") instanceof class_2754 property
                            && bs.method_11654(property).toString().equals("lower")) {
                        DoorStartProcedure.execute(world, x, y, z);
                    }

                    // Trapdoors have no half check, since they are a single block, and are
                    // excluded only by the no-burn tag.
                    if (crafted && bs.method_26164(BurntTags.BLOCK_MC_WOODEN_TRAPDOORS) &&
                            !bs.method_26164(BurntTags.BLOCK_NO_BURN)) {
                        TrapdoorStartProcedure.execute(world, x, y, z);
                    }

                    // Special block transformations
                    if (crafted && bs.method_26204() == class_2246.field_9983) {
                        var newBlockState = BurntModBlocks.BURNT_LADDER.method_9564();
                        newBlockState = BurntBlockUtil.copyProperties(bs, newBlockState);
                        // The block entity, if any, is saved to an NBT compound and marked removed
                        // before the state changes; after the write, the saved data is loaded into
                        // whatever block entity then exists at pos. Buttons, pressure plates,
                        // scaffolding and barrels below repeat this sequence.
                        var blockEntity = world.method_8321(pos);
                        class_2487 blockEntityNbt = null;
                        if (blockEntity != null) {
                            blockEntityNbt = blockEntity.method_38242(world.method_30349());
                            blockEntity.method_11012();
                        }
                        // Writing the new state comes before the second block entity lookup, which
                        // must follow it to find the entity belonging to the new block.
                        world.method_8652(pos, newBlockState, 3);
                        if (blockEntityNbt != null) {
                            blockEntity = world.method_8321(pos);
                            // If the new block has no block entity, the saved data is dropped; any
                            // exception while loading is swallowed, leaving the new block entity
                            // as it was created.
                            if (blockEntity != null) {
                                try {
                                    blockEntity.method_58690(blockEntityNbt, world.method_30349());
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }

                    if (bs.method_26204() == class_2246.field_28681) {
                        // SMOLDERING_MOSS gets stage 1 only if its block has an integer stage
                        // property allowing 1; otherwise its default state is written unchanged,
                        // and no source properties are copied.
                        world.method_8652(pos, blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
                    }

                    if (crafted && bs.method_26204() == class_2246.field_10504) {
                        class_2680 newState = BurntModBlocks.SOOTY_BOOKSHELF.method_9564();
                        // The bookshelf follows the small-log pattern: default state, hot if the
                        // property exists, then the source properties copied over.
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_37546) {
                        // Same stage-1 rule as the moss above, applied to
                        // SMOLDERING_MANGROVE_ROOTS.
                        world.method_8652(pos, blockStateWithInt(BurntModBlocks.SMOLDERING_MANGROVE_ROOTS.method_9564(), "stage", 1), 3);
                    }

                    if (bs.method_26204() == class_2246.field_10211) {
                        class_2680 newState = BurntModBlocks.BURNT_BAMBOO_STALK.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (crafted && bs.method_26164(BurntTags.BLOCK_WOODEN_BUTTONS)) {
                        // Buttons use the same save, replace and reload sequence as the ladder,
                        // with properties copied from the source state first.
                        var newBlockState = BurntModBlocks.BURNT_BUTTON.method_9564();
                        newBlockState = BurntBlockUtil.copyProperties(bs, newBlockState);
                        var blockEntity = world.method_8321(pos);
                        class_2487 blockEntityNbt = null;
                        if (blockEntity != null) {
                            blockEntityNbt = blockEntity.method_38242(world.method_30349());
                            blockEntity.method_11012();
                        }
                        world.method_8652(pos, newBlockState, 3);
                        if (blockEntityNbt != null) {
                            blockEntity = world.method_8321(pos);
                            if (blockEntity != null) {
                                try {
                                    blockEntity.method_58690(blockEntityNbt, world.method_30349());
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }

                    if (crafted && bs.method_26164(BurntTags.BLOCK_WOODEN_PRESSURE_PLATES)) {
                        // Pressure plates repeat the ladder's block entity sequence unchanged.
                        var newBlockState = BurntModBlocks.BURNT_PRESSURE_PLATE.method_9564();
                        newBlockState = BurntBlockUtil.copyProperties(bs, newBlockState);
                        var blockEntity = world.method_8321(pos);
                        class_2487 blockEntityNbt = null;
                        if (blockEntity != null) {
                            blockEntityNbt = blockEntity.method_38242(world.method_30349());
                            blockEntity.method_11012();
                        }
                        world.method_8652(pos, newBlockState, 3);
                        if (blockEntityNbt != null) {
                            blockEntity = world.method_8321(pos);
                            if (blockEntity != null) {
                                try {
                                    blockEntity.method_58690(blockEntityNbt, world.method_30349());
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }

                    if (bs.method_26204() == class_2246.field_28676) {
                        // The two cave vine branches map to separate smoldering blocks, each
                        // keeping the source properties.
                        class_2680 newState = BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_28675) {
                        class_2680 newState = BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_28678 || bs.method_26204() == class_2246.field_28679) {
                        // Both matched blocks become SMOLDERING_AZALEA with copied properties.
                        class_2680 newState = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_28680) {
                        // The moss carpet gets stage 1 if allowed and copies no properties from
                        // the source.
                        world.method_8652(pos, blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1), 3);
                    }

                    if (crafted && woolBurn && bs.method_26164(BurntTags.BLOCK_MC_WOOL) &&
                            !bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
                        // Wool gets the hot flag but no copied properties, so nothing of the
                        // source state is kept; carpets below are treated the same way.
                        class_2680 newState = BurntModBlocks.SMOLDERING_WOOL.method_9564();
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        world.method_8652(pos, newState, 3);
                    }

                    if (crafted && bs.method_26164(BurntTags.BLOCK_MC_WOOL_CARPETS)) {
                        class_2680 newState = BurntModBlocks.SMOLDERING_CARPET.method_9564();
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_10359) {
                        // Hay and the four branches after it share one pattern: default state, hot
                        // if the block defines it, then copyProperties on top.
                        class_2680 newState = BurntModBlocks.SMOLDERING_HAY.method_9564();
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_46282) {
                        class_2680 newState = BurntModBlocks.BURNT_PUMPKIN.method_9564();
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_10147) {
                        class_2680 newState = BurntModBlocks.BURNT_CARVED_PUMPKIN.method_9564();
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_10009) {
                        class_2680 newState = BurntModBlocks.BURNT_JACK_O_LANTERN.method_9564();
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_46283) {
                        class_2680 newState = BurntModBlocks.BURNT_MELON.method_9564();
                        if (newState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newState = newState.method_11657(hotProperty, true);
                        }
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26164(BurntTags.BLOCK_MC_CROPS)) {
                        // Crops of any kind tagged as crops are delegated whole to
                        // CropsStartProcedure.
                        CropsStartProcedure.execute(world, x, y, z);
                    }

                    if (bs.method_26204() == class_2246.field_10424) {
                        // Sugar cane keeps its source properties and gets no hot flag.
                        class_2680 newState = BurntModBlocks.BURNT_SUGAR_CANE.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    // Ice melts, or vanishes in ultrawarm dimensions
                    if (bs.method_26204() == class_2246.field_10295) {
                        // Only an accessor that is a class_1937 can supply a dimension here; when
                        // it is one and the dimension's comp_644 flag is true, the ice becomes
                        // air, and in every other case, including other accessor types, it becomes
                        // water.
                        world.method_8652(pos,
                                ((world instanceof class_1937 _lvl ? _lvl.method_8597()
                                        : null) != null &&
                                        (world instanceof class_1937 _lvl ? _lvl.method_8597()
                                                : null).comp_644())
                                        ? class_2246.field_10124.method_9564()
                                        : class_2246.field_10382.method_9564(),
                                3);
                    }

                    if (bs.method_26204() == class_2246.field_10477 ||
                            bs.method_26204() == class_2246.field_10491 ||
                            bs.method_26204() == class_2246.field_27879) {
                        // These three matched blocks are removed outright by writing air.
                        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                    }

                    if (crafted && bs.method_26204() == class_2246.field_16492) {
                        // stage is set to 1 first and copyProperties runs afterwards, so anything
                        // it copies is applied on top of that stage value before the block entity
                        // sequence runs.
                        var newBlockState = blockStateWithInt(BurntModBlocks.BURNT_SCAFFOLDING.method_9564(), "stage", 1);
                        newBlockState = BurntBlockUtil.copyProperties(bs, newBlockState);
                        var blockEntity = world.method_8321(pos);
                        class_2487 blockEntityNbt = null;
                        if (blockEntity != null) {
                            blockEntityNbt = blockEntity.method_38242(world.method_30349());
                            blockEntity.method_11012();
                        }
                        world.method_8652(pos, newBlockState, 3);
                        if (blockEntityNbt != null) {
                            blockEntity = world.method_8321(pos);
                            if (blockEntity != null) {
                                try {
                                    blockEntity.method_58690(blockEntityNbt, world.method_30349());
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }

                    if (bs.method_26204() == class_2246.field_10029) {
                        // Cactus and cobweb below both keep the source properties in their
                        // smoldering forms.
                        class_2680 newState = BurntModBlocks.SMOLDERING_CACTUS.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == class_2246.field_10343) {
                        class_2680 newState = BurntModBlocks.SMOLDERING_COBWEB.method_9564();
                        newState = BurntBlockUtil.copyProperties(bs, newState);
                        world.method_8652(pos, newState, 3);
                    }

                    if (bs.method_26204() == BurntModBlocks.FIRE_BARREL) {
                        // The mod's own FIRE_BARREL switches to the default state of its active
                        // variant, with no properties copied over.
                        world.method_8652(pos, BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564(), 3);
                    }

                    if (bs.method_26204() == class_2246.field_10375) {
                        // This block is not ignited here; only its boolean unstable property is
                        // set to true, and nothing is written if the property is absent.
                        if (bs.method_26204().method_9595().method_11663("unstable") instanceof class_2746 unstableProp) {
                            world.method_8652(pos, bs.method_11657(unstableProp, true), 3);
                        }
                    }

                    // The only branch gated by burnBarrels alone; it combines the hot flag, copied
                    // properties and the block entity sequence, so the barrel's saved data is
                    // loaded into BURNT_BARREL's block entity if it has one.
                    if (burnBarrels && bs.method_26204() == class_2246.field_16328) {
                        var newBlockState = BurntModBlocks.BURNT_BARREL.method_9564();
                        if (newBlockState.method_26204().method_9595().method_11663("hot") instanceof class_2746 hotProperty) {
                            newBlockState = newBlockState.method_11657(hotProperty, true);
                        }
                        newBlockState = BurntBlockUtil.copyProperties(bs, newBlockState);
                        var blockEntity = world.method_8321(pos);
                        class_2487 blockEntityNbt = null;
                        if (blockEntity != null) {
                            blockEntityNbt = blockEntity.method_38242(world.method_30349());
                            blockEntity.method_11012();
                        }
                        world.method_8652(pos, newBlockState, 3);
                        if (blockEntityNbt != null) {
                            blockEntity = world.method_8321(pos);
                            if (blockEntity != null) {
                                try {
                                    blockEntity.method_58690(blockEntityNbt, world.method_30349());
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }
            }

            // Apply compat burn handling for the original block state
            applyCompatBurn(world, bs, pos);
        }
    }

    // Burns blocks that are burnable through compat tags or a BurnMappingRegistry
    // entry, using BurnBabyProcedure, unless they are fire resistant or marked
    // as never burning.
	private static void applyCompatBurn(class_1936 world, class_2680 bs, class_2338 pos) {
	    // Receives the state read before any conversion and is reached whenever the protection
	    // check passes and the game rule and BURNT_ON are both on, even when rain or water below
	    // skipped every conversion.
	    if (bs.method_26164(BurntTags.BLOCK_FIRE_RESISTANT) || bs.method_26164(BurntTags.BLOCK_WILL_NOT_BURN)) {
	        return;
	    }

	    // Either source is enough: the compat tag check, or any non-null BurnMappingRegistry entry
	    // for the block.
	    if (BurntTags.isCompatBurnable(bs)
	            || BurnMappingRegistry.get(bs.method_26204()) != null) {

	        // Passes the integer coordinates of the floored position rather than the original
	        // doubles, so BurnBabyProcedure works on exactly the block that was tested.
	        BurnBabyProcedure.execute(world,
	                pos.method_10263(), pos.method_10264(), pos.method_10260()
	        );
	    }
    }

    // Method to replace blockstate's integer property
    private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
        // Looked up by name on the block's state definition; the result is null when the block has
        // no property with that name.
        class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
        // Returns the input unchanged unless the property is an integer property whose allowed
        // values include newValue; for example, with allowed values 0 to 3, asking for 1 gives
        // stage 1, while asking for 5 returns the state as it was passed in.
        return prop instanceof class_2758 intProp && intProp.method_11898().contains(newValue)
                ? blockState.method_11657(intProp, newValue)
                : blockState;
    }

}
