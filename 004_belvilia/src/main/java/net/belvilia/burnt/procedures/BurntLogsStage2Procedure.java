/*
 * Runs one update of the second burning stage, skipped when world.method_8608() is true. It clears
 * a class_2246.field_10477 block above. It turns the log into a fragile BURNT_LOG and returns when
 * protection or rain extinguishing applies. Otherwise it runs WillitburnProcedure, gated by a
 * biome chance when BIOME is on, and then sets the stage to 3. Unlike stage 1, the move to the
 * next stage does not depend on a roll or on nearby players.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

/**
 * BurntLogsStage2Procedure - second burning stage of burnt logs
 */
public class BurntLogsStage2Procedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {
            // Clear the block resting on top
            class_2338 above = class_2338.method_49637(x, y + 1, z);
            if (world.method_8320(above).method_26204() == class_2246.field_10477) {
                world.method_22352(above, false);
            }

            // Early exit if burning should stop
            if (BurntProtection.stopBurning(world, x, y, z)
                    || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())) {
                // Both stop conditions share one branch, so protection and rain lead to the same
                // fragile BURNT_LOG with copied properties.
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

            // Biome-specific burn
            if (BurntBasicConfigConfiguration.BIOME.get()) {
                // The biome chance is divided by 100 and compared with Math.random(), so it acts
                // as a percent chance that WillitburnProcedure runs this call. With BIOME off, it
                // runs every time.
                if (Math.random() <= (BiomeChanceProcedure.execute(world, x, y, z)) / 100) {
                    WillitburnProcedure.execute(world, x, y, z);
                }
            } else {
                WillitburnProcedure.execute(world, x, y, z);
            }

            // Advance to stage 3
            int property_value = 3;
            // Stage 3 is set whether or not WillitburnProcedure ran; only the extinguish return
            // above prevents it.
            class_2338 pos = class_2338.method_49637(x, y, z);
            // The state is read again after WillitburnProcedure. If that call replaced the block,
            // stage 3 is written only when the new block has a stage property that accepts 3.
            class_2680 blockState = world.method_8320(pos);
            if (blockState.method_26204().method_9595().method_11663("stage") instanceof class_2758 prop && prop.method_11898().contains(property_value))
                world.method_8652(pos, blockState.method_11657(prop, property_value), 3);
        }
    }
}
