/*
 * Spreads fire from a point into the blocks around it, and does nothing when the world's
 * method_8608() is true. Horizontal neighbours tagged BurntTags.BLOCK_COPPER are first passed to
 * CopperFlamesPlacementProcedure. After that, each horizontal neighbour tagged BLOCK_FLAMES_VALID
 * is replaced by a random member of BLOCK_WOOD_FIRE, turned by blockStateWithDirection to the
 * direction constant for that side. The block above, if tagged BLOCK_FLAMES_VALID, becomes
 * class_2246.field_10036. The block at the point itself is never read or changed.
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

public class AnyFlamesPlacementProcedure {
   public static void execute(class_1936 world, double x, double y, double z) {
      boolean found = false;
      double sx = 0.0;
      double sy = 0.0;
      double sz = 0.0;
      if (!world.method_8608()) {
         // The copper pass runs before the flame pass, and every later check reads the world
         // again, so a neighbour changed by CopperFlamesPlacementProcedure is tested against
         // BLOCK_FLAMES_VALID in its new state.
         if (world.method_8320(class_2338.method_49637(x + 1.0, y, z)).method_26164(BurntTags.BLOCK_COPPER)) {
            CopperFlamesPlacementProcedure.execute(world, x + 1.0, y, z);
         }

         if (world.method_8320(class_2338.method_49637(x - 1.0, y, z)).method_26164(BurntTags.BLOCK_COPPER)) {
            CopperFlamesPlacementProcedure.execute(world, x - 1.0, y, z);
         }

         if (world.method_8320(class_2338.method_49637(x, y, z + 1.0)).method_26164(BurntTags.BLOCK_COPPER)) {
            CopperFlamesPlacementProcedure.execute(world, x, y, z + 1.0);
         }

         if (world.method_8320(class_2338.method_49637(x, y, z - 1.0)).method_26164(BurntTags.BLOCK_COPPER)) {
            CopperFlamesPlacementProcedure.execute(world, x, y, z - 1.0);
         }

         // The fire block is drawn at random from BLOCK_WOOD_FIRE with the world's random source,
         // separately for each side, so two neighbours can get different blocks. If the tag has no
         // members, the orElseGet fallback yields the class_2246.field_10124 entry instead, and
         // its default state is oriented and written with flag 3.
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

         // The four horizontal cases differ only in the offset added to x or z and the class_2350
         // constant passed, so the offset and constant must stay paired.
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

         // The block above takes class_2246.field_10036's default state directly, with no tag draw
         // and no orientation, unlike the sides; nothing below the point is examined.
         if (world.method_8320(class_2338.method_49637(x, y + 1.0, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
            world.method_8652(class_2338.method_49637(x, y + 1.0, z), class_2246.field_10036.method_9564(), 3);
         }
      }
   }

   // Sets the "facing" property to the direction, or else the "axis" property to its axis, if the block has one.
   private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
      class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
      // Only a direction-typed property named facing counts, and only if its allowed values
      // include newValue; a facing property that excludes this direction falls through to the axis
      // check.
      if (prop instanceof class_2753) {
         class_2753 facingProperty = (class_2753)prop;
         if (facingProperty.method_11898().contains(newValue)) {
            return (class_2680)blockState.method_11657(facingProperty, newValue);
         }
      }

      prop = blockState.method_26204().method_9595().method_11663("axis");
      if (prop instanceof class_2754) {
         class_2754 axisProperty = (class_2754)prop;
         // newValue.method_10166() maps the direction to its axis, so the two sides along one axis
         // give the same value, and it is set only if the property allows that axis.
         if (axisProperty.method_11898().contains(newValue.method_10166())) {
            return (class_2680)blockState.method_11657(axisProperty, newValue.method_10166());
         }
      }

      // Blocks with neither property, or with one that rejects the value, are placed in their
      // default state unchanged.
      return blockState;
   }
}
