/*
 * Defines a thin panel block whose FACING value, fixed at placement from the context's method_8038
 * direction passed through method_10153, picks one of six boxes in method_9530. The constructor
 * seeds the default state with field_11036, which has no case in the switch and so gets SHAPE_UP.
 * On the client, every method_9496 call also hands the block's integer coordinates to
 * AshParticlesProcedure, and method_9574 always returns a stack of BurntModBlocks.BURNT_SAIL.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.AshParticlesProcedure;

public class BurntSailBlock extends class_2248 {
   public static final class_2753 FACING = class_2741.field_12525;

   /**
    * Each box spans all 16 units on two axes and 4 units on the third. Opposite facings sit one
    * unit either side of the centre plane, for example SHAPE_UP covers y 5 to 9 while SHAPE_DOWN
    * covers y 7 to 11.
    */
   private static final class_265 SHAPE_UP = class_2248.method_9541(0, 5, 0, 16, 9, 16);
   private static final class_265 SHAPE_DOWN = class_2248.method_9541(0, 7, 0, 16, 11, 16);
   private static final class_265 SHAPE_NORTH = class_2248.method_9541(0, 0, 7, 16, 16, 11);
   private static final class_265 SHAPE_SOUTH = class_2248.method_9541(0, 0, 5, 16, 16, 9);
   private static final class_265 SHAPE_EAST = class_2248.method_9541(7, 0, 0, 11, 16, 16);
   private static final class_265 SHAPE_WEST = class_2248.method_9541(5, 0, 0, 9, 16, 16);

   public BurntSailBlock() {
      super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11543).method_9632(0.8f).method_50012(class_3619.field_15971)
              .method_50013());
      this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11036));
   }

   @Override
   public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
      // Any value without its own case falls to SHAPE_UP, including field_11036, the default set
      // in the constructor.
      return switch (state.method_11654(FACING)) {
         case field_11033 -> SHAPE_DOWN;
         case field_11043 -> SHAPE_NORTH;
         case field_11035 -> SHAPE_SOUTH;
         case field_11034 -> SHAPE_EAST;
         case field_11039 -> SHAPE_WEST;
         default -> SHAPE_UP;
      };
   }

   @Override
   public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
      return 0;
   }

   @Override
   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      super.method_9515(builder);
      builder.method_11667(FACING);
   }

   @Override
   public class_2680 method_9605(class_1750 context) {
      // The superclass result is built first so any properties it sets are kept, and only FACING
      // is overwritten.
      return super.method_9605(context).method_11657(FACING, context.method_8038().method_10153());
   }
   @Override public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) { return new class_1799(BurntModBlocks.BURNT_SAIL); }
   @Override
   @Environment(EnvType.CLIENT)
   public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
      super.method_9496(blockstate, world, pos, random);
      // Runs after the superclass hook. The position is split into three ints because the
      // procedure takes the coordinates separately.
      AshParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
   }
}
