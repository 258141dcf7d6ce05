/*
 * Moves a stage-1 burning fence gate forward, and only on the server. If protection applies, or it
 * is raining and RAIN_EXTINGUISH is on, the block is swapped for a random burnt fence gate and the
 * call ends. Otherwise a spread chance is built from config and rolled, and the block's "stage"
 * becomes 2 only if the roll passes and a player is nearby. After that, whatever the roll, the
 * block directly above is broken without drops if it is the checked block or is tagged
 * BLOCK_FIRE_DESTROYS.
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
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntFenceGateStage1Procedure
{

    public static void execute(class_1936 world, double x, double y, double z)
    {

        double chance = 0.0;

        if (!world.method_8608())
        {
            if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()))
            {
                // The swap keeps the current block's properties through copyProperties and writes
                // with flag 3, which updates neighbours and notifies clients. The return skips the
                // spread roll and the clearing of the block above.
                class_2338 currentPos = class_2338.method_49637(x, y, z);
                class_2680 currentBlockState = world.method_8320(currentPos);

                // Pick a random block tagged BLOCK_BURNT_FENCE_GATES, or air if there is none
                class_2680 nextStageBlockState = class_7923.field_41175.method_40260(BurntTags.BLOCK_BURNT_FENCE_GATES).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564();
                class_2680 currentBlockStateForProperties = currentBlockState;
                nextStageBlockState = BurntBlockUtil.copyProperties(currentBlockStateForProperties, nextStageBlockState);
                world.method_8652(currentPos, nextStageBlockState, 3);
                { // Fix Waterlogged
                    // Reads the placed state back and sets waterlogged to false only when that
                    // block has a boolean property of that name.
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    class_2769<?> property = state.method_26204().method_9595().method_11663("waterlogged");
                    if (property instanceof class_2746 booleanProperty)
                        world.method_8652(pos, state.method_11657(booleanProperty, false), 3);
                }
                return;
            }

            if (!BurntBasicConfigConfiguration.BIOME.get())
            {
                // With biome handling off, the config percentage is capped at 1, raised to the
                // power 1.5 and scaled by 0.99. BURN_SPREAD 50 gives 0.5^1.5 ≈ 0.354, times 0.99 ≈
                // 0.350. Any value of 100 or more gives 0.99.
                chance = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5) * 0.99;
            }
            else if (BurntBasicConfigConfiguration.BIOME.get())
            {
                chance = BiomeSpecificProcedure.execute(world, x, y, z);
            }

            // WOOD_SPREAD acts as a factor clamped to the range 0 to 1, so it can only lower the
            // chance.
            chance *= Math.max(0.0, Math.min(1.0, BurntBasicConfigConfiguration.WOOD_SPREAD.get() / 100));

            chance *= BurntBlockUtil.darkOakSpreadFactor(world, x, y, z);

            // Advance to stage 2 when the roll succeeds and a player is nearby
            if (Math.random() <= chance)
                if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2), e -> true).isEmpty())
                {
                    // The player search uses a zero-size box at the gate grown by half of
                    // PLAYER_DISTANCE on every side, so 32 searches 16 blocks each way. The stage
                    // is written only if the block has an integer "stage" property that allows 2.
                    int daStage = 2;
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    class_2769<?> property = state.method_26204().method_9595().method_11663("stage");
                    if (property instanceof class_2758 integerProperty && integerProperty.method_11898().contains(daStage))
                        world.method_8652(pos, state.method_11657(integerProperty, daStage), 3);
                }

            // clear the block above
            if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477 || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_FIRE_DESTROYS))
                world.method_22352(class_2338.method_49637(x, y + 1, z), false);
        }
    }
}
