/*
 * A directional block with two state properties. FACING is set from the placement context and kept
 * consistent under rotation and mirroring; HOT is only ever set to false by this class. When the
 * block is added to a world, BurntPumpkinFlamesProcedure receives the position and the new state,
 * after the superclass has handled the addition.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;

public class BurntCarvedPumpkinBlock extends class_2248 {
   public static final class_2753 FACING = class_2383.field_11177;
   /**
    * No code here reads HOT or sets it to true; the default state and every placement start it as
    * false.
    */
   public static final class_2746 HOT = class_2746.method_11825("hot");

   public BurntCarvedPumpkinBlock() {
      super(
              class_4970.class_2251.method_9637()
                      .method_31710(class_3620.field_16028)
                      .method_9626(class_2498.field_11547)
                      .method_9632(1f)
      );
      this.method_9590(this.field_10647.method_11664()
              .method_11657(FACING, class_2350.field_11043)
              .method_11657(HOT, false));
   }

   public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
      return 15;
   }

   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      super.method_9515(builder);
      // Both properties must be registered here, because the constructor's default state and
      // method_9605 assign values to them.
      builder.method_11667(new class_2769[]{FACING, HOT});
   }

   public class_2680 method_9605(class_1750 context) {
      // FACING becomes the method_10153 result of the context's method_8042 direction, and HOT is
      // forced back to false on each placement.
      return super.method_9605(context).method_11657(FACING, context.method_8042().method_10153())
              .method_11657(HOT, false);
   }

   public class_2680 method_9598(class_2680 state, class_2470 rot) {
      return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
   }

   public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
      return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
   }

   @Override
   public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
      super.method_9615(blockstate, world, pos, oldState, moving);
      BurntPumpkinFlamesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
   }
}
