/*
 * Defines a smoldering fence that keeps the normal fence connection properties and adds a STAGE
 * value from 0 to 3. Placement takes the fence's computed connection state and sets the stage to
 * 0. A 20-tick loop, started on placement, runs BurntFenceTickProcedure once per second with the
 * current state. Client display ticks add particles, and touching or stepping on the fence calls
 * BurntLogsFireDamageProcedure. Projectile hits go to BurntFenceSnowballProcedure, and drops are
 * post-processed by BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2354;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntFenceSnowballProcedure;
import net.belvilia.burnt.procedures.BurntFenceTickProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingFenceParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingFenceBlock extends class_2354 {
    /**
     * An inclusive range of 0 to 3, which gives four values.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    public SmolderingFenceBlock() {
        // method_9629 sets hardness 2.0 and resistance 3.0 separately. Light output is fixed at 12
        // for every state.
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_9631(states -> 12).method_26247((bs, br, bp) -> {
            return true;
        }).method_26249((bs, br, bp) -> {
            return true;
        }).method_50013().method_51368(class_2766.field_12651).method_51369());
        // Builds on the fence's own default state so its connection values are kept; only STAGE is
        // set here.
        this.method_9590(this.method_9564().method_11657(STAGE, 0));
    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        // Opacity 0 lets light pass through the fence.
        return 0;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Calling super first keeps the fence's own connection properties registered; STAGE is
        // added on top of them.
        builder.method_11667(new class_2769[]{STAGE});
    }

    public class_2680 method_9605(class_1750 context) {
        // Super works out the connections for the placement spot, and then STAGE is reset to 0 on
        // top of that.
        return super.method_9605(context).method_11657(STAGE, 0);
    }

    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        return new class_1799(BurntModBlocks.BURNT_FENCE);
    }

    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // Starts the once-per-second loop.
        world.method_39279(pos, this, 20);
    }

    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        BurntFenceTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        // Renewed after each run, so the interval stays at 20 ticks.
        world.method_39279(pos, this, 20);
    }

    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);
        SmolderingFenceParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
        // Super is not called. Only the struck position and the projectile are passed on.
        BurntFenceSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
    }

    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        List<class_1799> drops = super.method_9560(state, builder);
        // Same in-place drop post-processing as the wood and door blocks: the list from super is
        // changed and returned.
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }
}
