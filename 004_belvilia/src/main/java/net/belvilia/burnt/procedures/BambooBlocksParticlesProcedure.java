/*
 * Chooses the particle effect for a block with a stage property while method_8608() is true. It
 * shows flames when the block above is tagged BLOCK_AIR and the FLAMES config is on, and wood
 * particles when the block above lacks that tag.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class BambooBlocksParticlesProcedure {
   public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
      if (world.method_8608()) {
         // A missing stage property yields -1, so such blocks and stage-0 blocks emit nothing.
         int _setval = blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _prop
            ? ((Integer)blockstate.method_11654(_prop)).intValue()
            : -1;
         if (_setval >= 1) {
            // With air above but FLAMES off, nothing is shown; the wood-particle branch ignores
            // the config.
            if (world.method_8320(class_2338.method_49637(x, y + 1.0, z)).method_26164(BurntTags.BLOCK_AIR)) {
               if (((Boolean)BurntBasicConfigConfiguration.FLAMES.get()).booleanValue()) {
                  LargeFlameParticlesProcedure.execute(world, x, y, z);
               }
            } else {
               WoodParticlesProcedure.execute(world, x, y, z);
            }
         }
      }
   }
}
