/*
 * On the server, runs WillitburnProcedure at the given position with a chance of 0.2 per call,
 * taken from Math.random().
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

public class EmberProjectileProjectileHitsBlockProcedure {
    public static void execute(class_1936 world, double x, double y, double z) {
        if (!world.method_8608()) {
            if (Math.random() <= 0.2D)
                WillitburnProcedure.execute(world, x, y, z);
        }
    }
}
