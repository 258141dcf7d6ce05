/*
 * Server-side tick for a burning envelope block. Protection, or rain with rain extinguish on,
 * turns it into a burnt envelope. A hot block now and then spreads fire and then burns out or
 * breaks. When the mod checked by id is loaded, a player nearby can trigger a temp modify command,
 * which a queued task later runs with the opposite value.
 */
package net.belvilia.burnt.procedures;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmolderingEnvelopeTickProcedure {

    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        if (world.method_8608()) return;

        // The protection and rain paths write the plain default burnt envelope and copy no
        // property from the current block.
        if (BurntProtection.stopBurning(world, x, y, z)) {
            class_2338 pos = class_2338.method_49637(x, y, z);
            class_2680 newState = BurntModBlocks.BURNT_ENVELOPE.method_9564();
            world.method_8652(pos, newState, 3);
            return;
        }

        if (IsRainingProcedure.isGloballyRaining(world)
                && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
            class_2338 pos = class_2338.method_49637(x, y, z);
            class_2680 newState = BurntModBlocks.BURNT_ENVELOPE.method_9564();
            world.method_8652(pos, newState, 3);
            return;
        }

        // A state with no boolean hot property counts as not hot and never reaches the
        // spread-or-burnout step.
        boolean hot = blockstate.method_26204().method_9595()
                .method_11663("hot") instanceof class_2746 bp && blockstate.method_11654(bp);

        // Only a 0.5% chance per tick. WillitburnProcedure runs first; then the block burns out
        // 75% of the time and is removed with no drops 25% of the time.
        if (hot && Math.random() <= 0.005) {
            WillitburnProcedure.execute(world, x, y, z);

            if (Math.random() <= 0.75) {
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.BURNT_ENVELOPE.method_9564();

                class_2680 oldState = world.method_8320(pos);
                // Unlike the two earlier swaps, this path passes the current state through
                // copyProperties and places the result.
                newState = BurntBlockUtil.copyProperties(oldState, newState);

                world.method_8652(pos, newState, 3);
            } else {
                world.method_22352(class_2338.method_49637(x, y, z), false);
            }
        }
        if (FabricLoader.getInstance().isModLoaded("cold_sweat")) {
            // The box is a zero-size box at the block corner grown by 2: a block at (10, 64, 10)
            // covers 8 to 12 on each axis, and with a player inside, 25% of ticks go on.
            if (Math.random() <= 0.25 && !world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(2), e -> true).isEmpty()) {

                if (world instanceof class_3218 _level) {
                    // Runs silently from a dummy source with permission level 4 at the block, so
                    // @p is chosen relative to that point.
                    _level.method_8503().method_3734().method_44252(
                            new class_2168(
                                    class_2165.field_17395,
                                    new class_243(x, y, z),
                                    class_241.field_1340,
                                    _level,
                                    4,
                                    "",
                                    class_2561.method_43470(""),
                                    _level.method_8503(),
                                    null
                            ).method_9217(),
                            "/temp modify @p addition world 0.1 false"
                    );
                }

                // After a random 200 to 500 delay, truncated to an int, the same command runs with
                // -0.1. @p is resolved again at that time, so it may hit a different player.
                BurntMod.queueServerWork(
                        (int) class_3532.method_15366(world.method_8409(), 200, 500),
                        () -> {
                            if (world instanceof class_3218 _level) {
                                _level.method_8503().method_3734().method_44252(
                                        new class_2168(
                                                class_2165.field_17395,
                                                new class_243(x, y, z),
                                                class_241.field_1340,
                                                _level,
                                                4,
                                                "",
                                                class_2561.method_43470(""),
                                                _level.method_8503(),
                                                null
                                        ).method_9217(),
                                        "/temp modify @p addition world -0.1 false"
                                );
                            }
                        }
                );
            }
        }
    }
}
