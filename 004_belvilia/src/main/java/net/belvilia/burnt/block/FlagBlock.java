/*
 * Defines a block tagged with a colour string that also provides a block entity: method_10123
 * creates a FlagBlockEntity, and method_31645 returns a ticker calling FlagBlockEntity.tick only
 * when method_8608 is false and the requested type is BurntModBlockEntities.FLAG.
 * FlagPoleBlockValidPlacementConditionProcedure decides placement for class_1936 readers.
 * method_9559 swaps the block for class_2246.field_10124's default state whenever method_26184
 * fails. The outline is a tall thin box, while method_26159 returns class_259.method_1073.
 */
package net.belvilia.burnt.block;

import javax.annotation.Nullable;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.belvilia.burnt.block.entity.FlagBlockEntity;
import net.belvilia.burnt.init.BurntModBlockEntities;
import net.belvilia.burnt.procedures.FlagPoleBlockValidPlacementConditionProcedure;

public class FlagBlock extends class_2248 implements class_2343 {
   /**
    * The box is 8 units wide on x and z, running from 4 to 12, and reaches y 32, twice the 16-unit
    * height the other shapes in this package stop at.
    */
   private static final class_265 SHAPE = class_2248.method_9541(4f, 0f, 4f, 12f, 32f, 12f);

   /**
    * Set once in the constructor and only read through getColour; no method of this block uses it.
    */
   private final String colour;

   public FlagBlock(String colour) {
      super(class_4970.class_2251.method_9637()
              .method_9626(class_2498.field_11547)
              .method_9629(1f, 10.0F)
              .method_22488()
              .method_50012(class_3619.field_15971)
              .method_26236((bs, br, bp) -> false)
      );
      this.colour = colour;
   }

   public String getColour() {
      return this.colour;
   }

   @Override
   public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
      return true;
   }

   @Override
   public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
      return 0;
   }

   @Override
   public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return class_259.method_1073();
   }

   @Override
   public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return SHAPE;
   }

   public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
      // Only a class_1936 reader gets the procedure check; any other reader falls back to the
      // superclass rule, so the result can depend on which reader type is passed in.
      if (worldIn instanceof class_1936 world)
         return FlagPoleBlockValidPlacementConditionProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
      return super.method_9558(blockstate, worldIn, pos);
   }

   @Override
   public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
      // When method_26184 is false the block becomes field_10124's default state; otherwise the
      // superclass decides the new state.
      return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
   }

   public class_2586 method_10123(class_2338 pos, class_2680 state) {
      return new FlagBlockEntity(pos, state);
   }

   @Nullable
   public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
      // Returns null in two cases: method_8608 is true, or the type is not FLAG. The cast inside
      // the lambda relies on that type check having passed.
      return level.method_8608() ? null
              : (type == BurntModBlockEntities.FLAG ? (level1, pos, state1, blockEntity) -> FlagBlockEntity.tick(level1, pos, state1, (FlagBlockEntity) blockEntity)
                      : null);
   }

}
