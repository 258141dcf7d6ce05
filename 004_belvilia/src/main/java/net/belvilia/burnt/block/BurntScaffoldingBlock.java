/*
 * A non-colliding, instantly broken, waterloggable block that runs
 * BurntScaffoldingUpdateTickProcedure on a one-tick loop. Placement starts the loop in method_9615
 * by scheduling a tick and running FlamesPlacementProcedure. Each scheduled tick runs the update
 * procedure and schedules the next one. Entities that touch the block or step on it both trigger
 * BurntLadderBreakProcedure at its position.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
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
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurntLadderBreakProcedure;
import net.belvilia.burnt.procedures.BurntScaffoldingUpdateTickProcedure;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;

public class BurntScaffoldingBlock extends class_2248 implements class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * STAGE ranges over 0 and 1, but nothing here sets it to anything other than 0.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);

    public BurntScaffoldingBlock() {
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16028)
                        .method_9626(class_2498.field_16498)
                        .method_9618()
                        .method_9634()
                        .method_22488()
                        .method_50012(class_3619.field_15971)
                        .method_26236(((state, blockGetter, pos) -> false))
                        .method_50013()
                        .method_51368(class_2766.field_12651));
        // The default state has STAGE 0 and is not waterlogged. Both values depend on the
        // registration done in method_9515.
        method_9590(this.field_10647.method_11664().method_11657(STAGE, 0).method_11657(WATERLOGGED, false));
    }

    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        // True only while the fluid state is empty. A waterlogged state reports still water
        // through method_9545, so it returns false.
        return state.method_26227().method_15769();
    }

    public int method_9505(class_2680 blockstate, class_1922 worldIn, class_2338 pos) {
        return 0;
    }


    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Returns the empty shape for every state and context.
        return class_259.method_1073();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(STAGE, WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Only a water source counts here. Flowing water reports a different fluid than
        // class_3612.field_15910, so placing the block into a flowing stream gives WATERLOGGED
        // false.
        boolean flag = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        return super.method_9605(context).method_11657(STAGE, 0).method_11657(WATERLOGGED, flag);
    }

    @Override
    public class_3610 method_9545(class_2680 blockstate) {
        // A waterlogged state reports still water from method_15729(false); any other state defers
        // to the superclass.
        return blockstate.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockstate);
    }

    @Override
    public class_2680 method_9559(class_2680 blockstate, class_2350 direction, class_2680 neighborBlockState, class_1936 world, class_2338 currentPos,
            class_2338 neighborPos) {
        if (blockstate.method_11654(WATERLOGGED)) {
            // While the block is waterlogged, each neighbour change schedules a water tick at this
            // position, delayed by water's own tick rate.
            world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(blockstate, direction, neighborBlockState, world, currentPos, neighborPos);
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // The one-tick schedule starts the update loop, and FlamesPlacementProcedure then runs
        // once for the new block.
        world.method_39279(pos, this, 1);
        FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        BurntScaffoldingUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
        // Rescheduling after the procedure keeps it running once every tick from placement onward.
        world.method_39279(pos, this, 1);
    }

    @Override
    public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        // Touching the block runs the same procedure as stepping on it in method_9591.
        BurntLadderBreakProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        // Stepping on top of the block triggers the same procedure as moving through it.
        BurntLadderBreakProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

}
