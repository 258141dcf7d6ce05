/*
 * On a server tick, replaces the block at the position with the burnt vertical slab when water is
 * adjacent or when the caller's state has its "hot" flag set. The burnt slab's default state is
 * combined with the state currently in the world through BurntBlockUtil.copyProperties before
 * being written.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class EmberVerticalSlabsTickProcedure {
   public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
      if (!world.method_8608()) {
         if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
            class_2338 _bp = class_2338.method_49637(x, y, z);
            class_2680 newState = BurntModBlocks.BURNT_VERTICAL_SLAB.method_9564();
            class_2680 existingState = world.method_8320(_bp);
            newState = BurntBlockUtil.copyProperties(existingState, newState);
            world.method_8652(_bp, newState, 3);
         }
         // The hot flag comes from the caller's state, so both branches can fire in one call, and
         // the second one starts from the slab the first one just wrote.
         if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp && (Boolean)blockstate.method_11654(_getbp) ? 1 : 0) == 1) {
            class_2338 _bp = class_2338.method_49637(x, y, z);
            class_2680 newState = BurntModBlocks.BURNT_VERTICAL_SLAB.method_9564();
            class_2680 existingState = world.method_8320(_bp);
            newState = BurntBlockUtil.copyProperties(existingState, newState);
            world.method_8652(_bp, newState, 3);
         }
      }
   }
}
