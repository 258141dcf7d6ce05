/*
 * Removes a copper flame block on a server tick unless it still has something keeping it alight.
 * When the rain-extinguish config option is on and the world reports rain, the block is replaced
 * at once. Otherwise the flame looks for a copper-tagged neighbour on its four horizontal sides,
 * and it survives only if that copper block touches another on-fire-tagged block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class CopperFireUpdateTickProcedure {
   public static void execute(class_1936 world, double x, double y, double z) {
      if (!world.method_8608()) {
         // Rain is read from the world's level properties as a global flag, not from whether this
         // position is exposed to the sky.
         if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() && world.method_8401().method_156()) {
            world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
         } else {
            class_2338 pos = class_2338.method_49637(x, y, z);
            class_2338 attachedPos = null;
            // Sides are tried east, west, north, then south, and the first copper block found
            // wins, so only that one copper block decides survival even if several touch the
            // flame.
            for (class_2350 dir : new class_2350[]{class_2350.field_11034, class_2350.field_11039, class_2350.field_11043, class_2350.field_11035}) {
               class_2338 currentPos = pos.method_10093(dir);
               if (world.method_8320(currentPos).method_26164(BurntTags.BLOCK_COPPER)) {
                  attachedPos = currentPos;
                  break;
               }
            }
            if (attachedPos == null) {
               world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            } else {
               // the flame stays only while the copper block it clings to touches another burning block
               boolean hasValidBlock = false;
               for (class_2350 dir : class_2350.values()) {
                  class_2338 checkPos = attachedPos.method_10093(dir);
                  // The flame's own position is skipped so it cannot keep itself alive through its
                  // copper block. All six sides of the copper block, including up and down, are
                  // searched.
                  if (!checkPos.equals(pos) && world.method_8320(checkPos).method_26164(BurntTags.BLOCK_ON_FIRE)) {
                     hasValidBlock = true;
                     break;
                  }
               }
               if (!hasValidBlock) {
                  world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
               }
            }
         }
      }
   }
}
