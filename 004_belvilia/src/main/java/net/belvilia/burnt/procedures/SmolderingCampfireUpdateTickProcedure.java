/*
 * Server-side update tick for a smoldering campfire. With burning on, it computes a spread chance,
 * either from BURN_SPREAD or from the biome tags at the position. A successful roll calls
 * WillitburnProcedure, but only while a player is near. A separate one-in-ten roll turns the
 * campfire into an ember campfire at stage 1. With burning off, it becomes a burnt campfire at
 * once.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingCampfireUpdateTickProcedure {

    public static void execute(class_1936 world, double x, double y, double z) {
        double fireSpeed = 0;

        if (!world.method_8608()) {
            if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
                if (!BurntBasicConfigConfiguration.BIOME.get()) {
                    // BURN_SPREAD is read as a percentage, capped at 100, raised to the power 1.5
                    // and scaled by 0.99. For example, 25 gives 0.25^1.5 = 0.125, times 0.99 =
                    // 0.124. A value of 100 or more gives 0.99, and a negative value gives NaN,
                    // which no roll passes.
                    fireSpeed = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get().doubleValue() / 100.0, 1.0), 1.5) * 0.99;
                } else if (BurntBasicConfigConfiguration.BIOME.get()) {
                    // The biome checks run in order: hot and dry gives 0.7, then hot and wet gives
                    // 0.5, then cold gives 0.05. Any other biome gets 0.1.
                    if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_HOT) && world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_DRY)) {
                        fireSpeed = 0.7;
                    } else if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_HOT) && world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_WET)) {
                        fireSpeed = 0.5;
                    } else if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_COLD)) {
                        fireSpeed = 0.05;
                    } else {
                        fireSpeed = 0.1;
                    }
                }
                // The box is a zero-size box at the position, grown by half of PLAYER_DISTANCE on
                // each side; for example, 32 searches 16 blocks each way. The random roll comes
                // first, so the player search runs only after a successful roll.
                if (Math.random() <= fireSpeed && !world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014((BurntBasicConfigConfiguration.PLAYER_DISTANCE.get().doubleValue() / 2.0)), e -> true).isEmpty()) {
                    WillitburnProcedure.execute(world, x, y, z);
                }

                if (Math.random() <= 0.1) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = blockStateWithInt(BurntModBlocks.EMBER_CAMPFIRE.method_9564(), "stage", 1);
                    class_2680 oldState = world.method_8320(pos);
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                }
            } else {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.BURNT_CAMPFIRE.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
            }

        }
    }

    /**
     * Returns the state with the named integer property set to newValue. The state comes back
     * unchanged when the block lacks that integer property or the value is outside its allowed
     * values.
     */
    private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
        var stateProperty = blockState.method_26204().method_9595().method_11663(property);
        return (stateProperty instanceof class_2758 intProperty && intProperty.method_11898().contains(newValue))
                ? blockState.method_11657(intProperty, newValue) : blockState;
    }
}
