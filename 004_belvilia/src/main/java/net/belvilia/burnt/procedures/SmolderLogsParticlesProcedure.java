/*
 * Runs on the client to show particles for smoldering logs. Plank smoke appears only when the
 * block above is in the air tag, the stage is 1 or more, and smoke is enabled. A covered top, or a
 * stage below 1, shows wood particles instead.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class SmolderLogsParticlesProcedure {
    public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
        if (world.method_8608()) {

            if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
                // Stage 0, or a missing stage property (read as -1), falls through to wood
                // particles. At stage 1 or more with smoke disabled, nothing is shown.
                if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758
                        _getip12 ? blockstate.method_11654(_getip12) : -1) >= 1) {

                    if (BurntBasicConfigConfiguration.SMOKE.get()) {
                        PlankSmokeParticlesProcedure.execute(world, x, y, z, blockstate);
                    }

                } else {

                    WoodParticlesProcedure.execute(world, x, y, z);

                }
            } else {
                WoodParticlesProcedure.execute(world, x, y, z);
            }
        }
    }
}
