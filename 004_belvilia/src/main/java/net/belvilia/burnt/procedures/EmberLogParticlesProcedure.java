/*
 * Runs WoodParticlesProcedure for the position only on the client side, where particles are shown.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;

public class EmberLogParticlesProcedure {
   public static void execute(class_1936 world, double x, double y, double z) {
      if (world.method_8608()) {
         WoodParticlesProcedure.execute(world, x, y, z);
      }
   }
}
