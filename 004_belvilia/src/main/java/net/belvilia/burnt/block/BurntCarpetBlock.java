/*
 * A one-layer floor block: its method_9530 shape is a thin full-width box, its method_26159 shape
 * is empty, and CarpetBlockValidPlacementConditionProcedure decides from the block's x, y and z
 * whether it may stand at a position. On each neighbour update, method_9559 runs the state's
 * method_26184 check. When that check fails, it returns the default state of
 * class_2246.field_10124 instead of keeping the block, so the placement rule also governs whether
 * an existing block stays.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.CarpetBlockValidPlacementConditionProcedure;

public class BurntCarpetBlock extends class_2248 {
   /**
    * Coordinates are in sixteenths of a block, matching the 16.0 extents, so this box covers the
    * whole 16 by 16 footprint and is 1 of 16 units tall.
    */
   private static final class_265 SHAPE = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);

   public BurntCarpetBlock() {
      super(
              class_4970.class_2251.method_9637()
                      .method_31710(class_3620.field_16027)
                      .method_9626(class_2498.field_11543)
                      .method_9632(0.8f)
                      .method_22488()
                      .method_50012(class_3619.field_15971)
                      .method_26236((state, world, pos) -> {
                         // The predicate ignores state, world and position and answers false for
                         // every block.
                         return false;
                      })
      );
   }

   public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
      return true;
   }

   public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
      return 0;
   }

   public class_265 method_26159(class_2680 blockstate, class_1922 world, class_2338 pos, class_3726 context) {
      return class_259.method_1073();
   }

   public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return SHAPE;
   }

   public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
      // The procedure takes a class_1936, so readers that are only a class_4538 never reach it and
      // fall back to the superclass rule.
      if (worldIn instanceof class_1936 world) {
         int i = pos.method_10263();
         int j = pos.method_10264();
         int k = pos.method_10260();
         return CarpetBlockValidPlacementConditionProcedure.execute(world, i, j, k);
      } else {
         return super.method_9558(blockstate, worldIn, pos);
      }
   }

   public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
      return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
   }
}
