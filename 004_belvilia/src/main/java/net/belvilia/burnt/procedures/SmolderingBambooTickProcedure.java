/*
 * Server-side tick for smoldering bamboo at stage 1 or higher. With burning on, adjacent water
 * hands off to the extinguish procedure, and otherwise stage 1 or 2 runs the matching burnt bamboo
 * stage procedure. With burning off, the bamboo is always extinguished.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;

public class SmolderingBambooTickProcedure {

    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        // A missing stage property reads as -1, and stage 0 also fails this test, so such bamboo
        // is neither extinguished nor advanced.
        if (!world.method_8608() && (blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip14
                ? blockstate.method_11654(_getip14)
                : -1) >= 1) {

            if (BurntBasicConfigConfiguration.BURNT_ON.get()) {

                if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
                    BambooExtinguishProcedure.execute(world, x, y, z);
                } else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip18
                                ? blockstate.method_11654(_getip18)
                                : -1) == 1) {

                    BurntBambooStage1Procedure.execute(world, x, y, z);

                } else
                if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip22
                                ? blockstate.method_11654(_getip22)
                                : -1) == 2) {

                    // Stages above 2 match no branch, so that bamboo is left unchanged.
                    BurntBambooStage2Procedure.execute(world, x, y, z);

                }
            } else {
                BambooExtinguishProcedure.execute(world, x, y, z);
            }
        }
    }
}
