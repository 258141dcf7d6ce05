/*
 * Defines a class_2397 subclass whose overridden hooks delegate to procedures in
 * net.belvilia.burnt.procedures, with a STAGE property fixed at 0 on placement and in the default
 * state. method_9615 and method_9588 share a method_39279 call using this block and 12 that each
 * issues after its own work. The lambda passed to method_9631 returns 8. Entity contact in both
 * entity hooks ends in the same fire damage procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurningLeavesTickProcedure;
import net.belvilia.burnt.procedures.BurntLeavesDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntLeavesFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntLeavesSnowballProcedure;
import net.belvilia.burnt.procedures.SmolderLeavesParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;

public class SmolderingLeaves4Block extends class_2397 {
    /**
     * Built with name "stage" and bounds 0 and 3; this class only ever assigns 0.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    public SmolderingLeaves4Block() {
        // The method_9631 lambda returns 8 for every state; the remaining lambdas return fixed
        // booleans and read none of their arguments.
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_25702).method_9626(class_2498.field_11535).method_9632(0.2f)
                        .method_9631(s -> 8).method_22488().method_50012(class_3619.field_15971)
                        .method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
                        .method_26236((bs, br, bp) -> false).method_50013()
                        .method_26243((bs, br, bp) -> false).method_26245((bs, br, bp) -> false));
        // Works only because method_9515 puts STAGE into this block's states.
        this.method_9590(this.method_9564().method_11657(STAGE, 0));
    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 3;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Appended after super's properties; removing it breaks the STAGE settings in the
        // constructor and method_9605.
        builder.method_11667(new class_2769[] { STAGE });
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // super's state is taken as is, except that STAGE is reset to 0.
        return super.method_9605(context).method_11657(STAGE, 0);
    }

    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        // The result does not depend on position or state; it is always a stack of
        // BurntModBlocks.BURNT_LEAVES.
        return new class_1799(BurntModBlocks.BURNT_LEAVES);
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // The value 12 here must stay equal to the one in method_9588 for both calls to agree.
        world.method_39279(pos, this, 12);
        SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        // Sits between super and the repeat call, receiving the unchanged blockstate parameter and
        // split coordinates.
        BurningLeavesTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        world.method_39279(pos, this, 12);
    }

    public boolean method_9542(class_2680 state) {
        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);
        // The client environment annotation keeps this particle call out of server builds.
        SmolderLeavesParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
        blockstate = super.method_9576(world, pos, blockstate, entity);
        // Returns exactly the state super produced; only coordinates and the player reach the
        // procedure.
        BurntLeavesDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
        return blockstate;
    }

    public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
        // Super is skipped, and x, y and z come from method_17777 on the hit result.
        BurntLeavesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
    }

    @Override
    public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        // Same call as in method_9591, passing world, state and entity but no position.
        BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
    }
}
