/*
 * Ends a stage-3 burning fence gate on the server. Protection, or rain with RAIN_EXTINGUISH on,
 * swaps it for a random burnt fence gate and returns. Otherwise a chance derived from BURN_SPEED
 * is compared with a random integer from 0 to 250 inclusive. On success the gate is usually
 * replaced by a random burnt fence gate with its properties kept. In about one success in twenty
 * it is broken without drops instead.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntFenceGateStage3Procedure
{

    public static void execute(class_1936 world, double x, double y, double z)
    {

        double chance = 0.0;

        if (!world.method_8608())
        {
            if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()))
            {
                class_2338 currentPos = class_2338.method_49637(x, y, z);
                class_2680 currentBlockState = world.method_8320(currentPos);

                // Pick a random block tagged BLOCK_BURNT_FENCE_GATES, or air if there is none
                class_2680 nextStageBlockState = class_7923.field_41175.method_40260(BurntTags.BLOCK_BURNT_FENCE_GATES).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564();
                class_2680 currentBlockStateForProperties = currentBlockState;
                nextStageBlockState = BurntBlockUtil.copyProperties(currentBlockStateForProperties, nextStageBlockState);
                world.method_8652(currentPos, nextStageBlockState, 3);
                { // Fix Waterlogged
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    class_2769<?> property = state.method_26204().method_9595().method_11663("waterlogged");
                    if (property instanceof class_2746 booleanProperty)
                        world.method_8652(pos, state.method_11657(booleanProperty, false), 3);
                }
                return;
            }

            // The chance is on a 0 to 100 scale. BURN_SPEED 100 or more gives 100, so the roll
            // passes for 101 of the 251 values, about 40 percent per call. BURN_SPEED 25 gives
            // 0.25^1.5 × 100 = 12.5, which passes for rolls 0 to 12: 13 of 251, about 5 percent.
            chance = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100.0;

            if (class_3532.method_15395(world.method_8409(), 0, 250) <= chance)
            {
                if (Math.random() <= 0.05)
                {
                    // The gate is removed without dropping items, and nothing takes its place in
                    // this code.
                    world.method_22352(class_2338.method_49637(x, y, z), false);
                }
                else
                {
                    // Pick a random block tagged BLOCK_BURNT_FENCE_GATES, or air if there is none
                    class_2338 currentPos2 = class_2338.method_49637(x, y, z);
                    class_2680 currentBlockState2 = world.method_8320(currentPos2);

                    // The tag pick and property copy are the same as in the extinguish path. If
                    // the tag has no entries, air's default state is placed instead.
                    class_2680 nextStage2 = class_7923.field_41175.method_40260(BurntTags.BLOCK_BURNT_FENCE_GATES).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564();
                    class_2680 currentBlockStateForProperties2 = currentBlockState2;
                    nextStage2 = BurntBlockUtil.copyProperties(currentBlockStateForProperties2, nextStage2);
                    world.method_8652(currentPos2, nextStage2, 3);
                    { // Fix Waterlogged
                        class_2338 pos = class_2338.method_49637(x, y, z);
                        class_2680 state = world.method_8320(pos);
                        class_2769<?> property = state.method_26204().method_9595().method_11663("waterlogged");
                        if (property instanceof class_2746 booleanProperty)
                            world.method_8652(pos, state.method_11657(booleanProperty, false), 3);
                    }
                }
            }
        }
    }
}
