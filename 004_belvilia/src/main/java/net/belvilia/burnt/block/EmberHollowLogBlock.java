/*
 * Defines a block with an AXIS and a HOT boolean, both registered in method_9515 and defaulting to
 * field_11052 and false. Placement takes AXIS from method_10166 of the context's method_8038 and
 * always resets HOT to false, so a freshly placed log starts cold whatever state it is placed
 * over. Each method_9514 call runs the superclass and then EmberHollowLogTickProcedure with the
 * coordinates and current state. Client method_9496 calls add WoodParticlesProcedure, rotation
 * goes to class_2465.method_36377, and drops pass through BurntAshDrops.applyBurntDrops.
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
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.EmberHollowLogTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class EmberHollowLogBlock extends class_2248 {
   public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
   public static final class_2746 HOT = class_2746.method_11825("hot");

   public EmberHollowLogBlock() {
      super(class_4970.class_2251.method_9637()
              .method_22488()
              .method_26236((bs, br, bp) -> false)
              .method_31710(class_3620.field_16007)
              .method_9626(class_2498.field_11547)
              .method_9632(2.0f)
              .method_9631((state) -> 8)
              .method_9640()
              .method_50013()
              .method_51368(class_2766.field_12651)
      );
      this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(HOT, false));
   }

   @Override
   public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
      // Returns 15 for every state, where BurntSailBlock returns 0 from the same method.
      return 15;
   }

   @Override
   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      super.method_9515(builder);
      builder.method_11667(AXIS, HOT);
   }

   @Override
   public class_2680 method_9605(class_1750 context) {
      return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(HOT, false);
   }

   @Override
   public class_2680 method_9598(class_2680 state, class_2470 rot) {
      // The whole state goes to the static helper; this method neither reads nor sets HOT.
      return class_2465.method_36377(state, rot);
   }

   @Override
   public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
      super.method_9514(blockstate, world, pos, random);
      // The superclass runs first, then the procedure receives the same blockstate passed into
      // this call rather than one read again from the world.
      EmberHollowLogTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
   }

   @Override
   @Environment(EnvType.CLIENT)
   public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
      super.method_9496(blockstate, world, pos, random);
      WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
   }

   @Override
   public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
      List<class_1799> drops = super.method_9560(state, builder);
      BurntAshDrops.applyBurntDrops(drops, builder);
      return drops;
   }
}
