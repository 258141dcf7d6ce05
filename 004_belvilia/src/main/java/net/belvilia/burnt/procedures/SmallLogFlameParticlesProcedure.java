/*
 * On the client, with flames enabled, spawns two of the mod's fire particles around the block with
 * no velocity.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class SmallLogFlameParticlesProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        double particleAmpMin = 0;
        double particleAmpMax = 0;
        if (world.method_8608() && BurntBasicConfigConfiguration.FLAMES.get()) {
            particleAmpMin = 2;
            particleAmpMax = 0.65;
            // Uses the same spread as the small flame particles, 0.5 ± 0.65 horizontally and 0.1 ±
            // 0.325 vertically from the block corner, but loops twice and sets every velocity to
            // zero.
            for (int index0 = 0; index0 < (int) particleAmpMin; index0++) {
                world.method_8406(BurntModParticleTypes.FIRE_PARTICLE, x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, y + 0.1 + class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleAmpMax,
                        z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, 0, 0, 0);
            }
        }
    }
}
