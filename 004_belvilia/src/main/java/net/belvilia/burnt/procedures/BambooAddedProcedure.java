/*
 * With a 10% chance, calls WillitburnProcedure and then moves a block whose integer stage property
 * is 1 to stage 2, only when method_8608() is false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;

public class BambooAddedProcedure {
   public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
      if (!world.method_8608()) {
         // Blocks lacking an integer stage property read as -1, which never equals 1.
         int _setval = blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _prop
            ? ((Integer)blockstate.method_11654(_prop)).intValue()
            : -1;
         if (_setval == 1 && Math.random() > 0.9) {
            WillitburnProcedure.execute(world, x, y, z);
            int value = 2;
            class_2338 pos = class_2338.method_49637(x, y, z);
            // The position is read again rather than reusing blockstate, and stage 2 is written
            // only if the block there still has a stage property that accepts 2.
            class_2680 state = world.method_8320(pos);
            if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 intProperty
               && intProperty.method_11898().contains(value)) {
               world.method_8652(pos, (class_2680)state.method_11657(intProperty, value), 3);
            }
         }
      }
   }
}
