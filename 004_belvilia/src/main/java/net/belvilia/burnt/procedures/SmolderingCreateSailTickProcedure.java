/*
 * Server-side tick for a burning sail block. The burn ends when protection stops it, or when it
 * rains and rain extinguish is on; otherwise a hot sail sometimes spreads fire and then becomes
 * burnt or breaks. Each burnout writes the default burnt sail state but keeps the old facing when
 * both blocks have a facing property. When the mod checked by id is loaded, a player nearby can
 * trigger a temp modify command, which a queued task later runs again with the opposite value.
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
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntProtection;

public class SmolderingCreateSailTickProcedure {

    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        if (world.method_8608()) return;

        // Protection takes priority over rain and heat, and this tick ends after the swap.
        if (BurntProtection.stopBurning(world, x, y, z)) {
            class_2338 pos = class_2338.method_49637(x, y, z);
            class_2680 currentState = world.method_8320(pos);

            class_2680 newState = BurntModBlocks.BURNT_SAIL.method_9564();
            // Facing is copied only when both the current state and the burnt state have a
            // direction property named facing; otherwise the burnt sail keeps its default facing.
            if (currentState.method_26204().method_9595().method_11663("facing") instanceof class_2753 currentFacing
                    && newState.method_26204().method_9595().method_11663("facing") instanceof class_2753 newFacing) {
                newState = newState.method_11657(newFacing, currentState.method_11654(currentFacing));
            }

            world.method_8652(pos, newState, 3);
            return;
        }

        // Rain puts the fire out only when the config allows it, using the same facing-keeping
        // swap as above.
        if (IsRainingProcedure.isGloballyRaining(world) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
            class_2338 pos2 = class_2338.method_49637(x, y, z);
            class_2680 currentState2 = world.method_8320(pos2);

            class_2680 newState2 = BurntModBlocks.BURNT_SAIL.method_9564();
            if (currentState2.method_26204().method_9595().method_11663("facing") instanceof class_2753 currentFacing2
                    && newState2.method_26204().method_9595().method_11663("facing") instanceof class_2753 newFacing2) {
                newState2 = newState2.method_11657(newFacing2, currentState2.method_11654(currentFacing2));
            }

            world.method_8652(pos2, newState2, 3);
            return;
        }

        // A state with no boolean hot property counts as not hot, so it never spreads fire or
        // burns out here.
        boolean hot = blockstate.method_26204().method_9595().method_11663("hot") instanceof
                class_2746 hp &&
                blockstate.method_11654(hp);

        // About a 2% chance per tick. WillitburnProcedure runs before the block changes; then 75%
        // of the time the block becomes a burnt sail and 25% of the time it is removed.
        if (hot && Math.random() <= 0.02) {
            WillitburnProcedure.execute(world, x, y, z);

            if (Math.random() <= 0.75) {
                class_2338 pos3 = class_2338.method_49637(x, y, z);
                class_2680 currentState3 = world.method_8320(pos3);

                class_2680 newState3 = BurntModBlocks.BURNT_SAIL.method_9564();
                if (currentState3.method_26204().method_9595().method_11663("facing") instanceof class_2753 currentFacing3
                        && newState3.method_26204().method_9595().method_11663("facing") instanceof class_2753 newFacing3) {
                    newState3 = newState3.method_11657(newFacing3, currentState3.method_11654(currentFacing3));
                }

                world.method_8652(pos3, newState3, 3);
            } else {
                // Passing false means the broken block drops nothing.
                world.method_22352(class_2338.method_49637(x, y, z), false);
            }
        }
        if (FabricLoader.getInstance().isModLoaded("cold_sweat")) {
            // The box is a zero-size box at the block's corner, grown by 2, so a block at (10, 64,
            // 10) checks for players between 8 and 12 on each axis. With a player there, 25% of
            // ticks go on.
            if (Math.random() <= 0.25 && !world
                    .method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(2), e -> true)
                    .isEmpty()) {

                if (world instanceof class_3218 _level) {
                    // Runs the command silently from a dummy source with permission level 4,
                    // placed at the block, so @p is chosen relative to that point.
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

                // Queues the opposite -0.1 command after a random delay of 200 to 500, truncated
                // to an int. @p is resolved again when it runs, so it may reach a different player
                // than the +0.1 did.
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
