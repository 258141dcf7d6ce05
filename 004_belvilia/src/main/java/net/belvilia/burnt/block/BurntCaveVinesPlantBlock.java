/*
 * A waterloggable version of the hanging vine block. It shares the vine's shape, placement
 * procedure, ember-berry stack and once-per-tick update chain, and adds a WATERLOGGED property.
 * That property is set at placement from the fluid already at the position and reported back as a
 * water fluid state through method_9545. While it is true, each neighbour update schedules a water
 * fluid tick before the survival check may replace the block with class_2246.field_10124's default
 * state.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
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
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.procedures.BurntCaveVinesPlantBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.BurntCaveVinesPlantUpdateTickProcedure;

public class BurntCaveVinesPlantBlock extends class_2248 implements class_3737 {
   /**
    * Starts false in the default state; only method_9605 sets it from the world.
    */
   public static final class_2746 WATERLOGGED = class_2741.field_12508;
   private static final class_265 SHAPE = class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

   public BurntCaveVinesPlantBlock() {
      super(
              class_4970.class_2251.method_9637()
                      .method_31710(class_3620.field_16028)
                      .method_9626(class_2498.field_28692)
                      .method_9618()
                      .method_9634()
                      .method_22488()
                      .method_50012(class_3619.field_15971)
                      .method_26236((state, world, pos) -> {
                         return false;
                      })
      );
      this.method_9590(this.field_10647.method_11664()
              .method_11657(WATERLOGGED, false));
   }

   public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
      // Unlike the other vine, the answer depends on the state: it follows the fluid from
      // method_26227, which method_9545 below derives from WATERLOGGED, so a wet vine and a dry
      // vine can answer differently.
      return state.method_26227().method_15769();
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

   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      super.method_9515(builder);
      // WATERLOGGED must be registered here before the constructor and method_9605 can assign it.
      builder.method_11667(new class_2769[]{WATERLOGGED});
   }

   public class_2680 method_9605(class_1750 context) {
      // True only when the fluid already at the target position is exactly class_3612.field_15910,
      // the same fluid method_9545 reports for a waterlogged state; any other fluid, or none,
      // leaves the vine dry.
      boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
      return super.method_9605(context).method_11657(WATERLOGGED, flag);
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

   public class_3610 method_9545(class_2680 state) {
      // Waterlogged states report field_15910 via method_15729(false); dry ones defer to the
      // superclass.
      return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
   }

   public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
      if (state.method_11654(WATERLOGGED)) {
         // Runs before the survival check, so the water tick is booked even when this update then
         // replaces the vine; the delay is whatever method_15789 returns for this world.
         world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
      }

      return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
   }

   public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
      return new class_1799(BurntModItems.EMBER_BERRIES);
   }

   @Override
   public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
      super.method_9615(blockstate, world, pos, oldState, moving);
      // Starts the self-rescheduling tick chain; method_9588 books every later tick.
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
