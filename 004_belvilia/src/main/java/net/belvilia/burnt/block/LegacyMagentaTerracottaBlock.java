/*
 * Defines a block with a FACING property that replaces itself on each method_9514 call with
 * BurntModBlocks.CRACKED_MAGENTA_TERRACOTTA's default state, after BurntBlockUtil.copyProperties
 * has carried values over from the current state.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class LegacyMagentaTerracottaBlock extends class_2248 {
   public static final class_2753 FACING = class_2383.field_11177;

   public LegacyMagentaTerracottaBlock() {
      super(class_4970.class_2251.method_9637()
              .method_9629(1f, 3f)
              .method_9640()
      );
      // FACING defaults to field_11043, and no placement override here changes it.
      method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
   }

   @Override
   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      // Unlike the other blocks in this package, this override does not call super.method_9515
      // first, so FACING is the only property it adds.
      builder.method_11667(FACING);
   }

   @Override
   public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
      // The current state is not kept. Only what copyProperties transfers onto the cracked block's
      // default state survives the swap.
      level.method_8652(pos, BurntBlockUtil.copyProperties(state, BurntModBlocks.CRACKED_MAGENTA_TERRACOTTA.method_9564()), 3);
   }
}
