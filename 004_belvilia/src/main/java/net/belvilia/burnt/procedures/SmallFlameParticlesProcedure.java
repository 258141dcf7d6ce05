/*
 * On the client, with flames enabled, spawns five flame particles scattered around the block and
 * drifting upward.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class SmallFlameParticlesProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        double particleAmpMin = 0;
        double particleAmpMax = 0;
        if (world.method_8608() && BurntBasicConfigConfiguration.FLAMES.get()) {
            particleAmpMin = 5;
            particleAmpMax = 0.65;
            // particleAmpMin serves as the count (5) and particleAmpMax as the spread. Horizontal
            // positions land at 0.5 ± 0.65 from the block corner and vertical ones at 0.1 ± 0.325,
            // with an upward speed of 0 to 0.1.
            for (int index0 = 0; index0 < (int) particleAmpMin; index0++) {
                world.method_8406(class_2398.field_11240, x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, y + 0.1 + class_3532.method_15366(world.method_8409(), -0.5, 0.5) * particleAmpMax,
                        z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleAmpMax, 0, class_3532.method_15366(world.method_8409(), 0, 0.1), 0);
            }
        }
    }
}
