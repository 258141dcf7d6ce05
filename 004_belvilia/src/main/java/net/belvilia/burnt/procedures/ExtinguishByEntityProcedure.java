/*
 * Puts out burning blocks in a 5×5×5 cube around a position, and only on the server side. It
 * visits each of the 125 block positions and runs a fixed chain of checks against the block state
 * found there. Fire-tagged blocks are removed, and each removal lowers the shared world flameCount
 * by one and flags it for sync. Smoldering, ember and burning blocks are swapped for burnt or
 * plain versions, some blocks are broken without drops, and sooty, bamboo, door and trapdoor
 * blocks are handed to their own extinguish procedures. Every check reads the block again, so
 * later checks see the state that earlier checks left behind.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

/**
 * Holds a single static procedure and keeps no state of its own between calls; the only state it
 * changes outside the world's blocks is the world variables record that holds flameCount.
 */
public class ExtinguishByEntityProcedure {
    /**
     * x, y and z may be fractional. Each offset position is floored by class_2338.method_49637, so
     * x = 10.5 gives positions 8.5 through 12.5, which cover block columns 8 through 12. When
     * world.method_8608() is true the method returns without touching anything.
     */
    public static void execute(class_1936 world, double x, double y, double z) {
        boolean isLoop = false;
        // Offsets run from -2 to +2 on each axis. They are doubles so they can be added straight
        // to the double coordinates before flooring.
        double extinguishX = 0;
        double extinguishY = 0;
        double extinguishZ = 0;
        // All block writes, the flameCount change and the calls to other procedures happen inside
        // this guard, so a client-side call does nothing.
        if (!world.method_8608()) {
            // The offset is set to -2 before its loop and raised by 1 at the end of each pass, so
            // five passes give -2, -1, 0, 1 and 2.
            extinguishX = -2;
            for (int index0 = 0; index0 < (int) (5); index0++) {
                // The Y offset is reset on every X pass, so each X slice scans Y from -2 again.
                // Without this reset, only the first slice would be scanned.
                extinguishY = -2;
                for (int index1 = 0; index1 < (int) (5); index1++) {
                    // The Z offset is reset on every Y pass for the same reason, so each (X, Y)
                    // column scans all five Z positions.
                    extinguishZ = -2;
                    for (int index2 = 0; index2 < (int) (5); index2++) {
                        // A block in the fire tag is replaced outright by the default state of
                        // class_2246.field_10124 with flags 3. No properties of the fire block are
                        // kept.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_FIRE)) {
                            world.method_8652(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ), class_2246.field_10124.method_9564(), 3);
                            // flameCount falls by exactly one for each fire block removed here.
                            // For example, three tagged fire blocks anywhere in the cube lower it
                            // by 3, with three markSyncDirty calls. A fire block at the edge of
                            // the cube counts the same as one at the centre.
                            BurntModVariables.WorldVariables.get(world).flameCount = BurntModVariables.WorldVariables.get(world).flameCount - 1;
                            BurntModVariables.WorldVariables.get(world).markSyncDirty();
                        }
                        // Smoldering coal becomes the default state of class_2246.field_10381.
                        // Because a default state is used, nothing from the old state carries
                        // over.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_COAL) {
                            world.method_8652(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ), class_2246.field_10381.method_9564(), 3);
                        }
                        // An active fire barrel is set back to the default state of the plain fire
                        // barrel.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.FIRE_BARREL_ACTIVE) {
                            world.method_8652(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ), BurntModBlocks.FIRE_BARREL.method_9564(), 3);
                        }
                        // Smoldering hay becomes burnt hay in its default state, without copying
                        // properties.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_HAY) {
                            world.method_8652(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ), BurntModBlocks.BURNT_HAY.method_9564(), 3);
                        }
                        // Leaf pile blocks are not converted. They are broken with drops turned
                        // off (second argument false), so the position ends up empty.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_IW_LEAF_PILES)) {
                            world.method_22352(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ), false);
                        }
                        // This check matches on the block's registry id string instead of a block
                        // instance, so another mod's block is recognised without referencing its
                        // class. A match is broken without drops, the same as leaf piles.
                        if (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204()).toString().equals("supplementaries:lumisene")) {
                            world.method_22352(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ), false);
                        }
                        // Smoldering crops become burnt crops in their default state, so none of
                        // the old state's properties are kept.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_CROPS) {
                            {
                                class_2338 _pos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                                world.method_8652(_pos, BurntModBlocks.BURNT_CROPS.method_9564(), 3);
                            }
                        }
                        // The old state is read before anything is written so that copyProperties
                        // can move its values into the burnt moss state. Reading it after the
                        // write would only return the new state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_MOSS) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_MOSS.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Both the smoldering vine plant and the smoldering vine head become the
                        // same burnt vine plant block, and the old state's properties are copied
                        // across.
                        if (((world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT))
                                || (((world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_CAVE_VINES)))) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_CAVE_VINES_PLANT.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Smoldering moss carpet becomes burnt moss carpet, keeping what
                        // copyProperties carries from the old state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_MOSS_CARPET) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_MOSS_CARPET.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Smoldering azalea becomes burnt azalea, also with properties copied from
                        // the old state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_AZALEA) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_AZALEA.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Smoldering wool becomes burnt wool in its default state, without copying
                        // properties.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_WOOL) {
                            {
                                class_2338 _pos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                                world.method_8652(_pos, BurntModBlocks.BURNT_WOOL.method_9564(), 3);
                            }
                        }
                        // Smoldering carpet becomes burnt carpet in its default state, without
                        // copying properties.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_CARPET) {
                            world.method_8652(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ), BurntModBlocks.BURNT_CARPET.method_9564(), 3);
                        }
                        // This vanilla block is not replaced. Only its lit boolean property is set
                        // to false, so every other property of the state stays the same.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == class_2246.field_17350) {
                            class_2338 _pos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 _bs = world.method_8320(_pos);
                            // The state is only written if the block declares a property named lit
                            // and that property is a class_2746. If the lookup finds nothing, or a
                            // property of another type, the pattern match fails and nothing is
                            // written.
                            if (_bs.method_26204().method_9595().method_11663("lit") instanceof class_2746 _booleanProp)
                                world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
                        }
                        // An ember campfire becomes a burnt campfire, with the old state's
                        // properties copied across.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.EMBER_CAMPFIRE) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_CAMPFIRE.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Sooty blocks are passed to SootyExtinguishProcedure with the unfloored
                        // offset coordinates. The checks that follow then read whatever state that
                        // procedure left.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_SOOTY)) {
                            SootyExtinguishProcedure.execute(world, x + extinguishX, y + extinguishY, z + extinguishZ);
                        }
                        // Burning grass becomes burnt grass in its default state, without copying
                        // properties.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_GRASS)) {
                            {
                                class_2338 _pos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                                world.method_8652(_pos, BurntModBlocks.BURNT_GRASS.method_9564(), 3);
                            }
                        }
                        // Burning leaves become burnt leaves, with the old state's properties
                        // copied across.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_LEAVES)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_LEAVES.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Burning bamboo is handed to BambooExtinguishProcedure instead of being
                        // swapped here, using the same unfloored coordinates.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_BAMBOO)) {
                            BambooExtinguishProcedure.execute(world, x + extinguishX, y + extinguishY, z + extinguishZ);
                        }
                        // Burning doors are handed to DoorExtinguishProcedure, and later checks
                        // see whatever state it leaves.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_DOORS)) {
                            DoorExtinguishProcedure.execute(world, x + extinguishX, y + extinguishY, z + extinguishZ);
                        }
                        // Burning trapdoors are handed to TrapdoorExtinguishProcedure in the same
                        // way as doors.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_TRAPDOORS)) {
                            TrapdoorExtinguishProcedure.execute(world, x + extinguishX, y + extinguishY, z + extinguishZ);
                        }
                        // Any block in the burning logs tag becomes the single burnt log block,
                        // with properties copied from the old state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_LOGS)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_LOG.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Any of the three hollow log stages (smoldering, ember or blazing) maps
                        // to the same burnt hollow log, with properties copied across.
                        if (((world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_HOLLOW_LOG))
                                || ((((world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.EMBER_HOLLOW_LOG))
                                        || (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.BLAZING_HOLLOW_LOG)))) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_HOLLOW_LOG.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // A broken blazing log becomes a broken burnt log, with the old state's
                        // properties copied across.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.BROKEN_BLAZING_LOG) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BROKEN_BURNT_LOG.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Any block in the burning wood tag becomes burnt wood, with properties
                        // copied from the old state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_WOOD)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_WOOD.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Burning stripped logs become stripped burnt logs, with properties copied
                        // from the old state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_STRIPPED_LOGS)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Burning stripped wood becomes stripped burnt wood. Unlike the other
                        // swaps, this one is followed by an extra update step.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_STRIPPED_WOOD)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                            // After the swap, the block entity at the position is fetched and the
                            // current state is read again. That state is then passed to
                            // method_8413 as both the old and the new state, with flags 3, which
                            // asks for an update at that position without changing the block.
                            if (!world.method_8608()) {
                                class_2338 _bp = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                                world.method_8321(_bp);
                                class_2680 _bs = world.method_8320(_bp);
                                // The update call needs a class_1937. Any other class_1936
                                // implementation skips it, while the block swap above still takes
                                // effect.
                                if (world instanceof class_1937 _level)
                                    _level.method_8413(_bp, _bs, _bs, 3);
                            }
                        }
                        // Smoldering mangrove roots become burnt mangrove roots in their default
                        // state, without copying properties.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26204() == BurntModBlocks.SMOLDERING_MANGROVE_ROOTS) {
                            {
                                class_2338 _pos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                                world.method_8652(_pos, BurntModBlocks.BURNT_MANGROVE_ROOTS.method_9564(), 3);
                            }
                        }
                        // Burning planks become burnt planks, with properties copied from the old
                        // state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_PLANKS)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_PLANKS.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Burning stairs become burnt stairs, and copyProperties carries over
                        // whatever values the two stair states share.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_STAIRS)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Burning slabs become burnt slabs, with properties copied from the old
                        // state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_SLABS)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_SLAB.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Burning fences become burnt fences, with properties copied from the old
                        // state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_FENCES)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_FENCE.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // Burning fence gates become burnt fence gates, with properties copied
                        // from the old state.
                        if (world.method_8320(class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ)).method_26164(BurntTags.BLOCK_BURNING_FENCE_GATES)) {
                            class_2338 blockPos = class_2338.method_49637(x + extinguishX, y + extinguishY, z + extinguishZ);
                            class_2680 newState = BurntModBlocks.BURNT_FENCEGATE.method_9564();
                            class_2680 oldState = world.method_8320(blockPos);
                            newState = BurntBlockUtil.copyProperties(oldState, newState); // Copy properties from old state to new state
                            {
                                class_2338 _pos = blockPos;
                                world.method_8652(_pos, newState, 3);
                            }
                        }
                        // The Z offset advances after every position. The Y and X offsets advance
                        // only after their inner loop finishes, which gives 5 × 5 × 5 = 125
                        // positions visited with X as the outermost axis.
                        extinguishZ = extinguishZ + 1;
                    }
                    // This moves to the next Y row once all five Z positions have been processed.
                    extinguishY = extinguishY + 1;
                }
                // This moves to the next X slice once all 25 (Y, Z) positions have been processed.
                extinguishX = extinguishX + 1;
            }
        }
    }
}
