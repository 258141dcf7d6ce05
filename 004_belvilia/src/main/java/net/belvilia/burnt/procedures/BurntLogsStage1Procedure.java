/*
 * Runs one update of the first burning stage for the log at x, y, z, and does nothing when
 * world.method_8608() is true. It first removes a class_2246.field_10477 block sitting directly
 * above. The log is then turned into a fragile BURNT_LOG in three cases:
 * BurntProtection.stopBurning says to stop, rain extinguishing applies, or BURNT_ON is off.
 * Otherwise it builds a spread chance from config or biome, scales it by the wood spread setting
 * and the dark oak factor, and sets the stage property to 2 when the roll succeeds and a player is
 * near.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

/**
 * BurntLogsStage1Procedure - first burning stage of burnt logs
 */
public class BurntLogsStage1Procedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        // thing holds this call's probability of moving to stage 2, later compared with
        // Math.random(); it keeps 0 on every path that returns early or skips burning.
        double thing = 0;
        if (!world.method_8608()) {
            // Clear the block resting on top
            class_2338 above = class_2338.method_49637(x, y + 1, z);
            if (world.method_8320(above).method_26204() == class_2246.field_10477) {
                // Passing false to method_22352 removes the block above without the drop flag
                // being set.
                world.method_22352(above, false);
            }

            // Early exit if burning should stop
            if (BurntProtection.stopBurning(world, x, y, z)) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                // The fragile property is looked up by name, so a BURNT_LOG block without it is
                // still placed, just in its default state.
                class_2680 blockState = BurntModBlocks.BURNT_LOG.method_9564();
                if (blockState.method_26204().method_9595().method_11663("fragile") instanceof class_2746 booleanProp) {
                    blockState = blockState.method_11657(booleanProp, true);
                } else {
                    blockState = BurntModBlocks.BURNT_LOG.method_9564();
                }
                class_2680 currentState = world.method_8320(pos);
                // copyProperties carries values from the block being replaced onto the new state,
                // so shared properties survive the swap instead of resetting to defaults.
                blockState = BurntBlockUtil.copyProperties(currentState, blockState);
                world.method_8652(pos, blockState, 3);
                return;
            }

            // Check rain
            if (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
                // Rain alone is not enough: RAIN_EXTINGUISH must also be on, otherwise a log in
                // rain keeps burning.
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
                return;
            }

            if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
                // Calculate fire spread chance
                if (!BurntBasicConfigConfiguration.BIOME.get()) {
                    // The configured spread is read as a percentage, clamped to 1.0 and raised to
                    // 1.5. With BURN_SPREAD at 100: 100/100 = 1, 1^1.5 = 1, times 0.99 gives 0.99,
                    // so advancing is never certain.
                    thing = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100, 1.0), 1.5) * 0.99;
                }
                if (BurntBasicConfigConfiguration.BIOME.get()) {
                    // With BIOME on, the biome procedure supplies the chance instead, replacing
                    // the config-based value.
                    thing = BiomeSpecificProcedure.execute(world, x, y, z);
                }

                // Apply config wood spread multiplier (0-100%)
                double woodMult = Math.max(0, Math.min(1.0, BurntBasicConfigConfiguration.WOOD_SPREAD.get() / 100.0));
                // Clamping keeps the multiplier in 0..1. WOOD_SPREAD 50 halves the chance, so 0.99
                // becomes 0.495, and 0 stops all advancement.
                thing *= woodMult;

                // Apply dark oak spread restriction
                thing *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);

                // Check if fire spreads to next stage
                if (Math.random() <= thing && !world.method_8390(class_1657.class,
                        new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z))
                                .method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2),
                        e -> true).isEmpty()) {
                    // Reaching here needs both a successful roll and at least one class_1657 in a
                    // zero-size box at x, y, z grown by PLAYER_DISTANCE/2 on every side. A value
                    // of 32 gives 16 blocks each way. With no player near, the log stays at stage
                    // 1 and retries on later calls.
                    int property_value = 2;
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 blockState = world.method_8320(pos);
                    // The stage is written only if the block still has an integer stage property
                    // whose allowed values include 2.
                    if (blockState.method_26204().method_9595().method_11663("stage") instanceof class_2758 prop && prop.method_11898().contains(property_value))
                        world.method_8652(pos, blockState.method_11657(prop, property_value), 3);
                }
            } else {
                // Burning disabled: turn into a burnt log
                class_2338 pos = class_2338.method_49637(x, y, z);
                // With BURNT_ON off, the log is converted the same way as on an extinguish, so it
                // never keeps burning.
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
    }
}
