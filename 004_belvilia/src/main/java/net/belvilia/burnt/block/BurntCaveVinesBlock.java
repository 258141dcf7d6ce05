/*
 * A thin hanging block, inset by one unit on each side and full height. Its placement and survival
 * follow BurntCaveVinesPlantBlockValidPlacementConditionProcedure, the same procedure the plant
 * variant uses. It drives itself with scheduled ticks: method_9615 books a tick one step ahead,
 * and each method_9588 runs BurntCaveVinesPlantUpdateTickProcedure with the position and books the
 * next one. The procedure therefore keeps running once per tick for as long as the block remains.
 * When its method_26184 check fails during a neighbour update, the block is replaced by
 * class_2246.field_10124's default state.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.procedures.BurntCaveVinesPlantBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.BurntCaveVinesPlantUpdateTickProcedure;

public class BurntCaveVinesBlock extends class_2248 {
   /**
    * Inset from 1 to 15 on X and Z and spanning 0 to 16 on Y: a 14 by 14 column, one sixteenth in
    * from each side face.
    */
   private static final class_265 SHAPE = class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

   public BurntCaveVinesBlock() {
      super(
              class_4970.class_2251.method_9637()
                      .method_31710(class_3620.field_16028)
                      .method_9626(class_2498.field_28692)
                      .method_9618()
                      .method_9634()
                      .method_22488()
                      .method_50012(class_3619.field_15971)
                      .method_26236((state, world, pos) -> {
                         // Rejects every state and position regardless of the arguments.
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
      if (worldIn instanceof class_1936 world) {
         int i = pos.method_10263();
         int j = pos.method_10264();
         int k = pos.method_10260();
         return BurntCaveVinesPlantBlockValidPlacementConditionProcedure.execute(world, i, j, k);
      } else {
         return super.method_9558(blockstate, worldIn, pos);
      }
   }

   public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
      return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
   }

   /**
    * Hands back a fresh stack of BurntModItems.EMBER_BERRIES rather than an item for this block;
    * the state and position are not consulted.
    */
   public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
      return new class_1799(BurntModItems.EMBER_BERRIES);
   }

   @Override
   public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
      super.method_9615(blockstate, world, pos, oldState, moving);
      // Without this first booking method_9588 would never run, because nothing else here
      // schedules a tick for a newly added block.
      world.method_39279(pos, this, 1);
   }

   @Override
   public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
      super.method_9588(blockstate, world, pos, random);
      BurntCaveVinesPlantUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
      // Reschedule so the update procedure runs every tick
      world.method_39279(pos, this, 1);
   }
}
