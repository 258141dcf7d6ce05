/*
 * Places copper flame blocks around a position on the server. Each of the four horizontal
 * neighbours that carries the flames-valid tag is replaced by a block picked at random from the
 * copper-fire tag, turned to face away from the centre. blockStateWithDirection adapts the chosen
 * block's default state to whichever orientation property it has. The four sides are handled
 * independently, so one call can place anywhere from zero to four flames.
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
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntTags;

public class CopperFlamesPlacementProcedure {
   public static void execute(class_1936 world, double x, double y, double z) {
      if (!world.method_8608()) {
         // The neighbour at x + 1 gets a flame facing east, pointing away from the source, and the
         // other sides follow with west, south and north. This matches the validity check where an
         // east-facing flame needs a non-air block at x - 1, which here is the centre block.
         if (world.method_8320(class_2338.method_49637(x + 1.0, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
            world.method_8652(
               class_2338.method_49637(x + 1.0, y, z),
               blockStateWithDirection(
                  class_7923.field_41175.method_40260(BurntTags.BLOCK_COPPER_FIRE).method_40243(world.method_8409())
                     .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
                     .method_9564(),
                  class_2350.field_11034
               ),
               3
            );
         }
         if (world.method_8320(class_2338.method_49637(x - 1.0, y, z)).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
            world.method_8652(
               class_2338.method_49637(x - 1.0, y, z),
               blockStateWithDirection(
                  class_7923.field_41175.method_40260(BurntTags.BLOCK_COPPER_FIRE).method_40243(world.method_8409())
                     .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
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
                  class_7923.field_41175.method_40260(BurntTags.BLOCK_COPPER_FIRE).method_40243(world.method_8409())
                     .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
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
                  class_7923.field_41175.method_40260(BurntTags.BLOCK_COPPER_FIRE).method_40243(world.method_8409())
                     .orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349()
                     .method_9564(),
                  class_2350.field_11043
               ),
               3
            );
         }
      }
   }

   /**
    * Sets "facing" when that property exists and accepts the direction. Otherwise it tries an axis
    * property and stores the direction's axis, which drops the sign, so east and west both become
    * the X axis. If neither property fits, for example a facing property that lacks the given
    * value and no axis property, the default state is returned unchanged.
    */
   private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
      class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
      if (prop instanceof class_2753 dirProp && dirProp.method_11898().contains(newValue)) {
         return (class_2680)blockState.method_11657(dirProp, newValue);
      }
      prop = blockState.method_26204().method_9595().method_11663("axis");
      if (prop instanceof class_2754<?> enumProp && enumProp.method_11898().contains(newValue.method_10166())) {
         return (class_2680)blockState.method_11657(
            (class_2754<class_2350.class_2351>)enumProp, newValue.method_10166()
         );
      }
      return blockState;
   }
}
