/*
 * Routes a tick of a burning grass block by its stage property. Stages 2 and 3 move on to
 * BurntGrassStage2Procedure or BurntGrassStage3Procedure, while burning switched off or adjacent
 * water turn the block into hot burnt grass. The stage comes from the state the caller passes in,
 * not from a fresh world read.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntGrassTickProcedure {
    public static void execute(class_1936 world, double x, double y, double z,
                               class_2680 blockstate) {
        if (!world.method_8608()) {
            // Nothing to do below stage 2
            int currentStage = getStageValue(blockstate);
            // getStageValue returns -1 for a block without an integer stage property, so such
            // blocks return here too, as do stages 0 and 1.
            if (currentStage < 2)
                return;

            // Burning disabled: turn into hot burnt grass
            if (!BurntBasicConfigConfiguration.BURNT_ON.get()) {
                // Unlike the start-tick and stage procedures, every extinguish here sets hot to
                // true when burnt grass has that boolean property.
                world.method_8652(class_2338.method_49637(x, y, z),
                        BurntModBlocks.BURNT_GRASS.method_9595()
                                .method_11663("hot") instanceof class_2746 _hot
                                ? BurntModBlocks.BURNT_GRASS.method_9564()
                                .method_11657(_hot, true)
                                : BurntModBlocks.BURNT_GRASS.method_9564(), 3);
                return;
            }

            // Water extinguishes
            if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
                world.method_8652(class_2338.method_49637(x, y, z),
                        BurntModBlocks.BURNT_GRASS.method_9595()
                                .method_11663("hot") instanceof class_2746 _hot
                                ? BurntModBlocks.BURNT_GRASS.method_9564()
                                .method_11657(_hot, true)
                                : BurntModBlocks.BURNT_GRASS.method_9564(), 3);
                return;
            }

            // Stage 2 -> stage 3 progression
            if (currentStage == 2) {
                // When the state above returns true from method_26225, the block is smothered and
                // jumps to stage 3. It skips the stage 2 work of clearing plants, catching
                // neighbours and the biome roll.
                if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26225()) {
                    // Smother
                    class_2338 _pos = class_2338.method_49637(x, y, z);
                    class_2680 _bs = world.method_8320(_pos);
                    if (_bs.method_26204().method_9595()
                            .method_11663("stage") instanceof class_2758 _ip_1
                            && _ip_1.method_11898().contains(3)) {
                        world.method_8652(_pos, _bs.method_11657(_ip_1, 3), 3);
                    }
                } else {
                    // Advance to burning
                    BurntGrassStage2Procedure.execute(world, x, y, z);
                }
            } else if (currentStage == 3) {
                // Any stage above 3 falls past both branches and leaves the block as it is.
                BurntGrassStage3Procedure.execute(world, x, y, z);
            }
        }
    }

    /**
     * Reads the integer stage property by name, and -1 marks a block that has none.
     */
    private static int getStageValue(class_2680 blockstate) {
        return blockstate.method_26204().method_9595()
                .method_11663("stage") instanceof class_2758 _ip
                ? (int) blockstate.method_11654(_ip) : -1;
    }
}
