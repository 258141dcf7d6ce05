/*
 * A low, full-footprint block whose placement and survival are decided by
 * SmolderingWheatBlockValidPlacementProcedure from the block's coordinates. When the method_26184
 * check fails during a neighbour update, the block is replaced by class_2246.field_10124's default
 * state. Unlike the vine blocks, it schedules no ticks. Its only runtime hook is method_9615,
 * which runs BurntCropsBlockAddedProcedure once each time the block is added, after the superclass
 * handling.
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
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntCropsBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingWheatBlockValidPlacementProcedure;

public class BurntCropsBlock extends class_2248 {
   /**
    * Covers the full 16 by 16 footprint to a height of 4 of 16 units, a quarter of a block.
    */
   private static final class_265 SHAPE = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);

   public BurntCropsBlock() {
      super(
              class_4970.class_2251.method_9637()
                      .method_31710(class_3620.field_16027)
                      .method_9626(class_2498.field_17580)
                      .method_9618()
                      .method_9634()
                      .method_22488()
                      .method_50012(class_3619.field_15971)
                      .method_26236((state, world, pos) -> {
                         // Every state and position gets false from this predicate.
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
      // Only a class_1936 can be handed to the procedure; other readers use the superclass
      // placement rule.
      if (worldIn instanceof class_1936 world) {
         int i = pos.method_10263();
         int j = pos.method_10264();
         int k = pos.method_10260();
         return SmolderingWheatBlockValidPlacementProcedure.execute(world, i, j, k);
      } else {
         return super.method_9558(blockstate, worldIn, pos);
      }
   }

   public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
      return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
   }

   public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
      // The stack is of BurntModBlocks.TALL_GRASS_BURNT, another block, not of this one.
      return new class_1799(BurntModBlocks.TALL_GRASS_BURNT);
   }

   @Override
   public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
      super.method_9615(blockstate, world, pos, oldState, moving);
      // Runs on every addition, including when oldState was already this block, since nothing here
      // compares the two states or checks moving.
      BurntCropsBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
   }
}
