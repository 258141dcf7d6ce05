/*
 * Replaces each of the four horizontal neighbours of a point that is tagged
 * BurntTags.BLOCK_FLAMES_VALID with a block drawn at random from BLOCK_WOOD_FIRE. Each new block
 * is turned by blockStateWithDirection toward the direction constant for its side, and nothing
 * happens when the world's method_8608() is true. The point itself and the blocks above and below
 * it are never touched. Each check reads and writes only its own position, so the order of the
 * four checks has no bearing on the result.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntTags;

public class ArrowFlamesPlacementProcedure {
   public static void execute(class_1936 world, double x, double y, double z) {
      boolean found = false;
      double sx = 0.0;
      double sy = 0.0;
      double sz = 0.0;
      if (!world.method_8608()) {
         // Each side draws its own random member of BLOCK_WOOD_FIRE from the world's random
         // source, so neighbours can differ. An empty tag makes orElseGet return the
         // class_2246.field_10124 entry, whose default state is placed instead, with flag 3.
         if (world.method_8320(class_2338.method_49637(x + 1.0, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
            world.method_8652(
               class_2338.method_49637(x + 1.0, y, z),
               blockStateWithDirection(
                     ((class_6880<class_2248>)class_7923.field_41175
                           .method_40260(BurntTags.BLOCK_WOOD_FIRE)
                           .method_40243(world.method_8409())
                           .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)))
                        .comp_349()
                        .method_9564(),
                     class_2350.field_11034
                  ),
               3
            );
         }

         // The four cases differ only in the offset added to x or z and the class_2350 constant
         // passed, so the offset and constant must stay paired.
         if (world.method_8320(class_2338.method_49637(x - 1.0, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
            world.method_8652(
               class_2338.method_49637(x - 1.0, y, z),
               blockStateWithDirection(
                     ((class_6880<class_2248>)class_7923.field_41175
                           .method_40260(BurntTags.BLOCK_WOOD_FIRE)
                           .method_40243(world.method_8409())
                           .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)))
                        .comp_349()
                        .method_9564(),
                     class_2350.field_11039
                  ),
               3
            );
         }

         if (world.method_8320(class_2338.method_49637(x, y, z + 1.0)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
            world.method_8652(
               class_2338.method_49637(x, y, z + 1.0),
               blockStateWithDirection(
                     ((class_6880<class_2248>)class_7923.field_41175
                           .method_40260(BurntTags.BLOCK_WOOD_FIRE)
                           .method_40243(world.method_8409())
                           .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)))
                        .comp_349()
                        .method_9564(),
                     class_2350.field_11035
                  ),
               3
            );
         }

         if (world.method_8320(class_2338.method_49637(x, y, z - 1.0)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
            world.method_8652(
               class_2338.method_49637(x, y, z - 1.0),
               blockStateWithDirection(
                     ((class_6880<class_2248>)class_7923.field_41175
                           .method_40260(BurntTags.BLOCK_WOOD_FIRE)
                           .method_40243(world.method_8409())
                           .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)))
                        .comp_349()
                        .method_9564(),
                     class_2350.field_11043
                  ),
               3
            );
         }
      }
   }

   // Sets the "facing" property to the direction, or else the "axis" property to its axis, if the block has one.
   private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
      class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
      // The facing branch applies only if the property is direction-typed and lists newValue among
      // its allowed values; otherwise the axis branch is tried.
      if (prop instanceof class_2753) {
         class_2753 facingProperty = (class_2753)prop;
         if (facingProperty.method_11898().contains(newValue)) {
            return (class_2680)blockState.method_11657(facingProperty, newValue);
         }
      }

      prop = blockState.method_26204().method_9595().method_11663("axis");
      if (prop instanceof class_2754) {
         class_2754 axisProperty = (class_2754)prop;
         // The axis of newValue is used here, so the +x and -x sides give the same result for a
         // block with an axis property.
         if (axisProperty.method_11898().contains(newValue.method_10166())) {
            return (class_2680)blockState.method_11657(axisProperty, newValue.method_10166());
         }
      }

      // Blocks with neither property come back as their plain default state.
      return blockState;
   }
}
