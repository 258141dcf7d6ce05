/*
 * Decides whether a copper flame may stay at a position. It returns false while the world reports
 * rain or when the block below carries the tall-flames tag. Otherwise it requires a non-air block
 * on the side opposite the direction the state faces. That direction comes from
 * getDirectionFromBlockState, which reads a "facing" property, falls back to an axis property, and
 * finally defaults to north.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.belvilia.burnt.util.BurntTags;

public class CopperFlameValidPlacementProcedure {
   public static boolean execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
      if (!world.method_8401().method_156() && !world.method_8320(class_2338.method_49637(x, y - 1.0, z)).method_26164(BurntTags.BLOCK_TALL_FLAMES)) {
         // A state facing west needs a non-air block at x + 1, meaning the block behind the flame.
         // Likewise east checks x - 1, north checks z + 1, and south checks z - 1.
         if (
            getDirectionFromBlockState(blockstate) == class_2350.field_11039
               && world.method_8320(class_2338.method_49637(x + 1.0, y, z)).method_26204() != class_2246.field_10124
         ) {
            return true;
         } else if (
            getDirectionFromBlockState(blockstate) == class_2350.field_11034
               && world.method_8320(class_2338.method_49637(x - 1.0, y, z)).method_26204() != class_2246.field_10124
         ) {
            return true;
         } else if (
            getDirectionFromBlockState(blockstate) == class_2350.field_11043
               && world.method_8320(class_2338.method_49637(x, y, z + 1.0)).method_26204() != class_2246.field_10124
         ) {
            return true;
         } else {
            // A state facing up or down matches none of the four cases and is rejected.
            return getDirectionFromBlockState(blockstate) == class_2350.field_11035
                  && world.method_8320(class_2338.method_49637(x, y, z - 1.0)).method_26204() != class_2246.field_10124
               ? true
               : false;
         }
      } else {
         return world.method_8401().method_156() ? false : false;
      }
   }

   private static class_2350 getDirectionFromBlockState(class_2680 blockState) {
      class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
      if (prop instanceof class_2753 dirProp) {
         return blockState.method_11654(dirProp);
      }
      prop = blockState.method_26204().method_9595().method_11663("axis");
      // An axis property is used only when its first value is an axis. The direction taken is the
      // positive end of that axis, so an X axis yields east and a Z axis yields south.
      if (prop instanceof class_2754<?> enumProp && enumProp.method_11898().toArray()[0] instanceof class_2350.class_2351) {
         return class_2350.method_10169(
            (class_2350.class_2351)blockState.method_11654(enumProp), class_2350.class_2352.field_11056
         );
      }
      // Blocks with neither property are treated as facing north, so validity then depends on the
      // block at z + 1.
      return class_2350.field_11043;
   }
}
