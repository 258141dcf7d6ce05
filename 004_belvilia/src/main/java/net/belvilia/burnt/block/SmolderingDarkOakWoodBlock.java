/*
 * Defines a smoldering wood block that has a log-style orientation axis and a stage from 0 to 3.
 * Placement takes the axis from the clicked face and sets the stage to 0. A tick loop, started on
 * placement, runs BurntWoodTickProcedure every 40 ticks (two seconds) and passes it the current
 * state. Entities that touch the block go to BurntLogsFireDamageProcedure, projectile hits go to
 * BurntWoodSnowballProcedure, and client display ticks spawn smolder particles. The block's loot
 * is the normal drop list, post-processed by BurntAshDrops.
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
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntWoodSnowballProcedure;
import net.belvilia.burnt.procedures.BurntWoodTickProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingDarkOakWoodBlock extends class_2248 {
    /**
     * Assigned in the static block at the end. It uses the standard axis property, so the pillar
     * rotation helper can read and rewrite it.
     */
    public static final class_2754<class_2350.class_2351> AXIS;
    /**
     * Holds 0 to 3 inclusive. Both the default state and placement set it to 0.
     */
    public static final class_2758 STAGE;

    public SmolderingDarkOakWoodBlock() {
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(2.0F).method_9631(states -> 15).method_22488().method_26247((bs, br, bp) -> {
            return true;
        }).method_26249((bs, br, bp) -> {
            return true;
        }).method_26236((bs, br, bp) -> {
            return false;
        }).method_51371().method_50013().method_51368(class_2766.field_12651));
        // The default state is the Y axis at stage 0. This relies on AXIS and STAGE already being
        // assigned, and the static initializer runs before any constructor.
        this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(STAGE, 0));
    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        // Blocks all light (15), even though the block is marked non-opaque and gives off light 15
        // itself.
        return 15;
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Returns an empty shape for this query instead of a full cube, whatever the state or
        // position.
        return class_259.method_1073();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Both properties must be registered here, or the with calls in the constructor and in
        // placement would fail on an unknown property.
        builder.method_11667(new class_2769[]{AXIS, STAGE});
    }

    public class_2680 method_9605(class_1750 context) {
        // Example: clicking the east face gives side EAST, whose axis is X, so the wood lies along
        // X at stage 0.
        return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(STAGE, 0);
    }

    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Delegates to the pillar rotation helper: a 90-degree turn swaps X and Z, and Y is left
        // unchanged.
        return class_2465.method_36377(state, rot);
    }

    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        // The pick stack is the burnt wood item, not this smoldering block.
        return new class_1799(BurntModBlocks.BURNT_WOOD);
    }

    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // Starts the 40-tick loop first, then passes the new state to
        // SmolderingBlockAddedProcedure.
        world.method_39279(pos, this, 40);
        SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        BurntWoodTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        // Requeues on every run, so the procedure runs once per 40 ticks for as long as scheduled
        // ticks keep arriving at this position.
        world.method_39279(pos, this, 40);
    }

    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);
        SmolderLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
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
        // Super is not called. Only the struck block's coordinates and the projectile are passed
        // on, not the state.
        BurntWoodSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
    }

    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        List<class_1799> drops = super.method_9560(state, builder);
        // The list from super goes to BurntAshDrops, and that same list object is returned, so any
        // changes must be made to it in place.
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

    static {
        AXIS = class_2741.field_12496;
        // Assigned once at class load, before the first instance is built.
        STAGE = class_2758.method_11867("stage", 0, 3);
    }
}
