/*
 * Moves a stage-2 burning fence gate forward on the server. Protection, or rain with
 * RAIN_EXTINGUISH on, swaps it for a random burnt fence gate and returns. Otherwise
 * WillitburnProcedure runs at the position, and then one roll picks the next step. About one time
 * in ten the block becomes a blazing fence gate at stage 3. Otherwise the current block keeps its
 * type and only its "stage" changes to 3.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntFenceGateStage2Procedure
{

    public static void execute(class_1936 world, double x, double y, double z)
    {

        if (!world.method_8608())
        {
            if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()))
            {
                // This is the same extinguish path as in the other stage procedures: copied
                // properties, a flag 3 write, then waterlogged cleared. The return also skips the
                // WillitburnProcedure call and the stage roll.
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

            {
                // Check for Will it Burn
                WillitburnProcedure.execute(world, x, y, z);
            }

            // Roll 10% chance for BLAZING variant
            if (Math.random() <= 0.1)
            {
                // Change to BLAZING fence gate at stage 3
                class_2338 pos = class_2338.method_49637(x, y, z);
                // The blazing gate starts from its default state with stage 3 set through the
                // helper below. The replaced block's properties are then applied on top through
                // copyProperties.
                class_2680 state = blockStateWithInt(BurntModBlocks.BLAZING_FENCE_GATE.method_9564(), "stage", 3);
                class_2680 originalState = world.method_8320(pos);
                state = BurntBlockUtil.copyProperties(originalState, state);
                world.method_8652(pos, state, 3);
                //Fix Waterlogged
                class_2338 waterPos = class_2338.method_49637(x, y, z);
                // As in the extinguish path, waterlogged is cleared on the state read back after
                // the first write, so a second flag 3 write follows when the property exists.
                class_2680 waterState = world.method_8320(waterPos);
                class_2769<?> waterProperty = waterState.method_26204().method_9595().method_11663("waterlogged");
                if (waterProperty instanceof class_2746 booleanProperty)
                    world.method_8652(waterPos, waterState.method_11657(booleanProperty, false), 3);
            }
            else
            {
                // When the blazing roll fails, the block type stays the same. If the block has no
                // integer "stage" property that accepts 3, nothing is written at all.
                int daStage = 3;
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 state = world.method_8320(pos);
                class_2769<?> property = state.method_26204().method_9595().method_11663("stage");
                if (property instanceof class_2758 integerProperty && integerProperty.method_11898().contains(daStage))
                    world.method_8652(pos, state.method_11657(integerProperty, daStage), 3);
            }
        }
    }

    /**
     * Returns the state with the named property set, but only when it is an integer property whose
     * allowed values include the value. For a property allowing 1 to 3, value 3 is applied and
     * value 5 returns the state unchanged. A missing or non-integer property also returns the
     * state unchanged.
     */
    private static class_2680 blockStateWithInt(class_2680 state, String property, int value)
    {
        class_2769<?> prop = state.method_26204().method_9595().method_11663(property);
        if (prop instanceof class_2758 intProp && prop.method_11898().contains(value))
            return state.method_11657(intProp, value);
        return state;
    }
}
