/*
 * Makes a smoldering wool block with a boolean HOT flag that starts false and a scheduled tick
 * that repeats every game tick. Placement runs BurntPumpkinFlamesProcedure instead of the shared
 * added procedure. Each tick passes the state to SmolderingWoolTickProcedure and then schedules
 * the next tick. Entities are damaged through BurntLogsFireDamageProcedure, and the client uses
 * the planks particle procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingWoolTickProcedure;

public class SmolderingWoolBlock extends class_2248{

    /**
     * HOT is only ever set to false in this class.
     */
    public static final class_2746 HOT = class_2746.method_11825("hot");

    public SmolderingWoolBlock() {
        // Hardness 0.8 via method_9632, a constant light level of 12, a piston behaviour set with
        // method_50012, and two predicates that return true everywhere.
        super(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16002)
                .method_9626(class_2498.field_11543)
                .method_9632(0.8F)
                .method_9631(s -> 12)
                .method_50012(class_3619.field_15971)
                .method_26247((s, r, p) -> true)
                .method_26249((s, r, p) -> true)
                .method_50013()
        );

        // Default state has HOT set to false.
        this.method_9590((this.field_10647.method_11664()).method_11657(HOT, false));
    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        // Opacity 15, so it blocks all light.
        return 15;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(HOT);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Placement always resets HOT to false, whatever the parent returned.
        return super.method_9605(context).method_11657(HOT, false);
    }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The picked item is the burnt wool item.
        return new class_1799(BurntModBlocks.BURNT_WOOL);
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // A delay of 1 means the tick procedure runs every game tick, 20 times per second, which
        // is far more often than the 20- and 30-tick loops of the other smoldering blocks.
        world.method_39279(pos, this, 1);
        BurntPumpkinFlamesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        SmolderingWoolTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        // Rescheduling after the procedure keeps the one-tick loop going.
        world.method_39279(pos, this, 1);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);
        // Uses the same particle procedure as the vertical slab block.
        SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    @Override
    public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        // Collision and stepping both use the state-based damage procedure shared with the wood
        // and slab blocks.
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

}
