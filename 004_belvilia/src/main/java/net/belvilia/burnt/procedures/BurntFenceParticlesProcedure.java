/*
 * Spawns particles for a fence block on the client, half of the calls on average. EMBER_FENCE gets
 * wood particles; any other block gets ash particles, but only when the ASH option is on.
 * Server-side calls do nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntFenceParticlesProcedure
{

    public static void execute(class_1936 world, double x, double y, double z)
    {

        // Ember fences spawn wood particles, others ash if enabled
        if (world.method_8608())
            if (Math.random() <= 0.5)
                if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.EMBER_FENCE)
                {
                    WoodParticlesProcedure.execute(world, x, y, z);
                }
                else if (BurntBasicConfigConfiguration.ASH.get())
                {
                    AshParticlesProcedure.execute(world, x, y, z);
                }
    }
}
