/*
 * Defines a thin, waterloggable stalk block with a STAGE value from 0 to 3 and a placement rule
 * supplied by BurntBambooStalkBlockValidPlacementConditionProcedure. The rule is checked at
 * placement and again in method_9559 on each neighbour update; once it fails, the block becomes
 * the default state of class_2246.field_10124. While WATERLOGGED is set, method_9559 also keeps
 * the water updating. method_9615 starts a repeating method_9588 loop on an 18-tick period that
 * runs SmolderingBambooTickProcedure with the current state. The block has no collision, and
 * entity contact goes to BurntLogsFireDamageProcedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntBambooStalkBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingBambooTickProcedure;

public class SmolderingBambooStalkBlock extends class_2248 implements class_3737 {
   public static final class_2746 WATERLOGGED = class_2741.field_12508;
   public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);
   /**
    * Box 3 units wide in x and z (6.5 to 9.5) and the full 16 units tall, centred in the cell
    * before any offset is applied.
    */
   private static final class_265 SHAPE = method_9541(6.5, 0, 6.5, 9.5, 16, 9.5);

    public SmolderingBambooStalkBlock() {
        super(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16002)
            .method_9626(class_2498.field_11542)
            .method_9632(0.5f)
            .method_9631(s -> 10)
            .method_22488()
            .method_50013()
            .method_26247((bs, br, bp) -> true)
            .method_26249((bs, br, bp) -> true)
            .method_26236((bs, br, bp) -> false)
            .method_9624()
            .method_49229(class_4970.class_2250.field_10657)
        );
        // Both added properties need explicit defaults, so a new stalk starts at stage 0 and not
        // waterlogged.
        this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0).method_11657(WATERLOGGED, false));
       
    }

    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        // True only when the state's fluid is empty, which happens when WATERLOGGED is false,
        // because method_9545 reports water otherwise.
        return state.method_26227().method_15769();
    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 0;
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The collision shape is always empty so entities pass through, while method_9530 still
        // supplies the shifted SHAPE.
        return class_259.method_1073();
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // SHAPE is shifted by the offset the state gives for this position, which ties to the
        // offset type chosen in the constructor, so the returned box is not always centred in the
        // cell.
        class_243 offset = state.method_26226(world, pos);
        return SHAPE.method_1096(offset.field_1352, offset.field_1351, offset.field_1350);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(STAGE, WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The flag comes from the fluid already at the target position, so placing where
        // class_3612.field_15910 is present yields WATERLOGGED true; any other fluid or none gives
        // false.
        boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        return super.method_9605(context).method_11657(STAGE, 0).method_11657(WATERLOGGED, flag);
    }

    @Override
    public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
        // The procedure needs a class_1936; for any other reader type the inherited rule applies
        // instead.
        if (worldIn instanceof class_1936 world) {
            int x = pos.method_10263();
            int y = pos.method_10264();
            int z = pos.method_10260();
            return BurntBambooStalkBlockValidPlacementConditionProcedure.execute(world, x, y, z);
        }
        return super.method_9558(blockstate, worldIn, pos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged stalk reports class_3612.field_15910 through method_15729(false), and this
        // is what keeps method_9579 false for it.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
    
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
        // Requests a fluid update at the fluid's own rate so the water in this cell keeps reacting
        // to its surroundings.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // state.method_26184 runs this block's method_9558, so if the placement procedure now
        // rejects the spot, the stalk is replaced by the default state of class_2246.field_10124
        // instead of updating normally.
        return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
    }

    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        // Gives the BURNT_BAMBOO_STALK item rather than this block's own.
        return new class_1799(BurntModBlocks.BURNT_BAMBOO_STALK);
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // Starts the 18-tick loop; method_9588 repeats the same delay at its end.
        world.method_39279(pos, this, 18);
    }

    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        SmolderingBambooTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        world.method_39279(pos, this, 18);}

    /**
     * Both entity hooks below call the same procedure with world, state and entity, so either kind
     * of contact applies the same damage logic.
     */
    @Override
    public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }
}
