/*
 * Acts as the per-update dispatcher for a burning log, given the block state the caller already
 * holds, and does nothing when world.method_8608() is true. It reads the integer stage property,
 * with -1 standing for a missing property. Under strong wind it may spread embers. At stage 1 or
 * higher it either turns the log into a fragile BURNT_LOG, when water is adjacent or BURNT_ON is
 * off, or hands off to the stage 1, 2 or 3 procedure. Each call also has a 25% chance to spawn a
 * signal plume, whatever the stage.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;

/**
 * BurntLogsTickProcedure - Main dispatcher for burnt logs fire state machine
 * 
 * - Stages: 1-3 (burning)
 * - Wind-based ember spreading
 * - Biome-specific behavior
 * - Extinguishing conditions (water, rain, protection)
 */
public class BurntLogsTickProcedure {

    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        double thing = 0;
        if (!world.method_8608()) {

            // ========== EMBER SPREADING LOGIC ==========
            // Spread embers to nearby blocks based on wind
            if (((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip4 ? (int) (blockstate.method_11654(_getip4)) : -1) >= 1)
                    && BurntBasicConfigConfiguration.EMBER_SPREAD.get()) {
                // Ember spreading needs stage 1 or higher and EMBER_SPREAD on, then windSpeed
                // above 30 and a roll against the biome chance divided by 10000. That divisor is a
                // hundred times the one stage 2 applies to the same value, so spreading is rare.
                if (BurntModVariables.MapVariables.get(world).windSpeed > 30
                        && Math.random() <= (BiomeChanceProcedure.execute(world, x, y, z)) / 10000) {
                    EmberSpreadProcedure.execute(world, x, y, z);
                }
            }

            // ========== BURNING STATE MACHINE ==========
            if (((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip17 ? (int) (blockstate.method_11654(_getip17)) : -1) >= 1)) {
                // The stage comes from the blockstate argument, not a fresh world read, so it
                // reflects the state the caller passed. A stage above 3 passes the outer check but
                // matches no branch below.
                if (BurntBasicConfigConfiguration.BURNT_ON.get()) {

                    // Extinguish when next to water
                    if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
                        // Adjacent water takes priority: the log is converted at once, and no
                        // stage procedure runs on this call.
                        class_2338 pos = class_2338.method_49637(x, y, z);
                        class_2680 blockState = BurntModBlocks.BURNT_LOG.method_9564();
                        if (blockState.method_26204().method_9595().method_11663("fragile") instanceof class_2746 booleanProp) {
                            blockState = blockState.method_11657(booleanProp, true);
                        } else {
                            blockState = BurntModBlocks.BURNT_LOG.method_9564();
                        }
                        class_2680 currentState = world.method_8320(pos);
                        blockState = BurntBlockUtil.copyProperties(currentState, blockState);
                        world.method_8652(pos, blockState, 3);
                    }
                    // ===== BURNING PHASES (Stages 1-3) =====
                    else if (((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip31 ? (int) (blockstate.method_11654(_getip31)) : -1) == 1)) {
                        // Stage 1: initial ignition
                        BurntLogsStage1Procedure.execute(world, x, y, z);
                    } else if (((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip35 ? (int) (blockstate.method_11654(_getip35)) : -1) == 2)) {
                        // Stage 2: spreading
                        BurntLogsStage2Procedure.execute(world, x, y, z);
                    } else if (((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip39 ? (int) (blockstate.method_11654(_getip39)) : -1) == 3)) {
                        // Stage 3: ember transformation
                        BurntLogsStage3Procedure.execute(world, x, y, z);
                    }
                } else {
                    // Simple extinguish when fire mechanic disabled
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    // With the fire mechanic off, any log at stage 1 or higher gets the same
                    // fragile BURNT_LOG conversion as the water case.
                    class_2680 blockState = BurntModBlocks.BURNT_LOG.method_9564();
                    if (blockState.method_26204().method_9595().method_11663("fragile") instanceof class_2746 booleanProp) {
                        blockState = blockState.method_11657(booleanProp, true);
                    } else {
                        blockState = BurntModBlocks.BURNT_LOG.method_9564();
                    }
                    class_2680 currentState = world.method_8320(pos);
                    blockState = BurntBlockUtil.copyProperties(currentState, blockState);
                    world.method_8652(pos, blockState, 3);
                }
            }

            // ========== SIGNAL PLUME 25% ==========
            if (Math.random() <= 0.25) {
                // The plume roll runs after all other steps, even for blocks with no stage
                // property or with stage 0, and even if the log was just converted.
                SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
            }
        }
    }

    private static class_2680 blockStateWithInt(class_2680 _bs, String property, int newValue) {
        class_2769<?> prop = _bs.method_26204().method_9595()
                .method_11663(property);
        if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue))
            return _bs.method_11657(intProp, newValue);
        return _bs;
    }
}
