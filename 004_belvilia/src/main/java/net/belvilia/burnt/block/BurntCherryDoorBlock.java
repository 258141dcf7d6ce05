/*
 * A door built on class_2323 with fixed settings passed to the constructor. Beyond those, it
 * overrides two methods: method_9505 returns a constant 0, and drops are routed through
 * BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_8177;
import net.minecraft.class_8567;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntCherryDoorBlock extends class_2323 {
   public BurntCherryDoorBlock() {
      super(
              class_8177.field_42823, class_4970.class_2251.method_9637()
                      .method_31710(class_3620.field_16027)
                      .method_9626(class_2498.field_11547)
                      .method_9632(3f)
                      .method_22488()
                      .method_50012(class_3619.field_15971)
                      .method_26236(
                              (state, world, pos) -> {
                                 // The predicate answers false for every state and position.
                                 return false;
                              }
                      )
                      .method_50013()
                      .method_51368(class_2766.field_12651)
      );
   }

   public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
      return 0;
   }

   @Override
   public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
      // The helper's result is not used, so any change it makes must be made in place on the list
      // from the superclass, which is then returned as is; a new list built inside the helper
      // would never reach the caller.
      List<class_1799> drops = super.method_9560(state, builder);
      BurntAshDrops.applyBurntDrops(drops, builder);
      return drops;
   }
}
