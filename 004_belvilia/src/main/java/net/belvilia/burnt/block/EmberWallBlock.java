/*
 * Extends class_2544 with its own HOT boolean, registered after the superclass properties,
 * defaulting to false and reset to false on placement. Both shape methods, method_9530 and
 * method_9549, give the superclass a copy of the state with HOT set to true, so the shapes
 * returned never vary with HOT. method_9514 runs EmberWallsTickProcedure after the superclass,
 * client method_9496 adds WoodParticlesProcedure, and drops go through
 * BurntAshDrops.applyBurntDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2544;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.EmberWallsTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class EmberWallBlock extends class_2544 {
   public static final class_2746 HOT = class_2746.method_11825("hot");

   public EmberWallBlock() {
      super(class_4970.class_2251.method_9637()
              .method_31710(class_3620.field_16027)
              .method_9626(class_2498.field_11547)
              .method_9629(1.5f, 2.0f)
              .method_9631((state) -> 8)
              .method_9640()
              .method_50013()
              .method_51368(class_2766.field_12651)
      );
      // Starts from method_9564, so it keeps what that state already holds for the superclass
      // properties and only adds HOT as false.
      this.method_9590(this.method_9564().method_11657(HOT, false));
   }

   @Override
   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      super.method_9515(builder);
      builder.method_11667(HOT);
   }

   @Override
   public class_2680 method_9605(class_1750 context) {
      return super.method_9605(context).method_11657(HOT, false);
   }

   @Override
   public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
      super.method_9514(blockstate, world, pos, random);
      // Superclass first, then the procedure with the unchanged blockstate of this call.
      EmberWallsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
   }

   @Override
   @Environment(EnvType.CLIENT)
   public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
      super.method_9496(blockstate, world, pos, random);
      WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
   }

   @Override
   public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      // States that differ only in HOT reach the superclass as the same argument, so a HOT false
      // wall and a HOT true wall with the same other values get identical outlines.
      return super.method_9530(state.method_11657(HOT, true), world, pos, context);
   }

   @Override
   public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      // Same substitution as above, so the two shape queries stay consistent with each other for
      // either HOT value.
      return super.method_9549(state.method_11657(HOT, true), world, pos, context);
   }

   @Override
   public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
      List<class_1799> drops = super.method_9560(state, builder);
      BurntAshDrops.applyBurntDrops(drops, builder);
      return drops;
   }
}
