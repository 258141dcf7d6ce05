/*
 * Runs on the client to show particles for smoldering leaves at stage 1 or higher. If the block
 * above is in the air tag, it shows smoke there, but only when smoke is enabled. Otherwise it
 * shows wood particles at the leaves themselves.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class SmolderLeavesParticlesProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        double particleRadius = 0;
        double particleAmount = 0;

        // A missing stage property reads as -1, so such leaves show nothing, and so do leaves at
        // stage 0.
        if (world.method_8608() && (blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip12
                ? blockstate.method_11654(_getip12)
                : -1) >= 1) {

            if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {

                if (BurntBasicConfigConfiguration.SMOKE.get()) {
                    SmokeParticlesProcedure.execute(world, x, y + 1, z);
                }

            } else {

                WoodParticlesProcedure.execute(world, x, y, z);

            }
        }
    }
}
