/*
 * Advances a small smoldering log by one tick on the server. When burning is on in the config,
 * adjacent water turns it into a small burnt log, and otherwise its integer stage property picks
 * one of three stage procedures. When burning is off, the log becomes a small burnt log at once.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class SmallLogsTickProcedure {

    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        double fireSpeed = 0;

        if (!world.method_8608()) {
            if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
                if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.SMALL_BURNT_LOG.method_9564();
                    class_2680 oldState = world.method_8320(pos);
                    // Properties shared by both blocks are copied from the current state, so they
                    // survive the swap. Flag 3 sends the change to neighbours and clients.
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(pos, newState, 3);
                } else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip31 ? blockstate.method_11654(_getip31) : -1) == 1) {
                    // A state with no integer "stage" property reads as -1 and matches no branch.
                    // Stage 0 or any stage above 3 also matches none, so such a block stays
                    // unchanged this tick.
                    SmallLogsStage1Procedure.execute(world, x, y, z);
                } else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip35 ? blockstate.method_11654(_getip35) : -1) == 2) {
                    SmallLogsStage2Procedure.execute(world, x, y, z);
                } else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip39 ? blockstate.method_11654(_getip39) : -1) == 3) {
                    SmallLogsStage3Procedure.execute(world, x, y, z);
                }
            } else {
                // With burning disabled, every small log is converted, whatever its stage and
                // whether or not water is near.
                class_2338 pos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.SMALL_BURNT_LOG.method_9564();
                class_2680 oldState = world.method_8320(pos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(pos, newState, 3);
            }
        }
    }
}
