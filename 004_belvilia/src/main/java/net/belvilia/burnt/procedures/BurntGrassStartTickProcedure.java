/*
 * Entry point for a freshly burning grass block on the server: it either settles the block as
 * plain burnt grass or hands it to BurntGrassStage1Procedure. Protection is checked first, then
 * rain, then the BURNT_ON switch, then water next to the block. Stage 1 runs only when none of
 * these stop it.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntGrassStartTickProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {
            if (BurntProtection.stopBurning(world, x, y, z)) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
                return;
            }
            // Rain extinguishes when enabled
            if (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
                return;
            }
            if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
                // Water found by BurntBlockUtil.hasAdjacentWater puts the burn out as default
                // burnt grass, not the hot variant.
                if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
                    world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
                } else {
                    BurntGrassStage1Procedure.execute(world, x, y, z);
                }
            } else {
                world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
            }
        }
    }
}
