/*
 * Spawns one BurntModParticleTypes.FLAMES particle around a block, only when method_8608() is true
 * and the FLAMES config is on.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class AzaleaFlameParticlesProcedure {
   public static void execute(class_1936 world, double x, double y, double z) {
      double particleRadius = 0.0;
      double particleAmount = 0.0;
      // A Math.random() result above 0.6 skips the call, so roughly 60% of calls emit a particle.
      if (world.method_8608()
         && ((Boolean)BurntBasicConfigConfiguration.FLAMES.get()).booleanValue()
         && !(Math.random() > 0.6)) {
         particleAmount = 1.0;
         particleRadius = 0.7;

         for (int index = 0; index < (int)particleAmount; index++) {
            // The position is offset at random by up to ±0.7 around (x + 0.5, y + 0.6, z + 0.5),
            // so x spans x - 0.2 to x + 1.2. The velocity is 0 sideways and 0 to 0.2 upward.
            world.method_8406(
               BurntModParticleTypes.FLAMES,
               x + 0.5 + class_3532.method_15366(world.method_8409(), -1.0, 1.0) * particleRadius,
               y + 0.6 + class_3532.method_15366(world.method_8409(), -1.0, 1.0) * particleRadius,
               z + 0.5 + class_3532.method_15366(world.method_8409(), -1.0, 1.0) * particleRadius,
               class_3532.method_15366(world.method_8409(), 0.0, 0.0),
               class_3532.method_15366(world.method_8409(), 0.0, 0.2),
               class_3532.method_15366(world.method_8409(), 0.0, 0.0)
            );
         }
      }
   }
}
