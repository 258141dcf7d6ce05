/*
 * Defines a smoldering block with a boolean HOT property that starts false. It runs
 * SmolderingEnvelopeTickProcedure on every game tick and passes it the current state. The one-tick
 * loop starts on placement and is renewed after each run. Client display ticks spawn particles,
 * and touching or stepping on the block goes to BurntLogsFireDamageProcedure. A projectile hit
 * goes to SnowballExtinguishProcedure with the struck position, and picking the block gives the
 * burnt envelope item.
 */
package net.belvilia.burnt.block;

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
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingEnvelopeTickProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.procedures.SnowballExtinguishProcedure;

public class SmolderingEnvelopeBlock extends class_2248 {
    /**
     * Created once at class load. It is false in the default state and on placement.
     */
    public static final class_2746 HOT = class_2746.method_11825("hot");

    public SmolderingEnvelopeBlock() {
        // Strength 0.8 makes the block quick to break, and luminance is fixed at 12. Unlike the
        // wood, door and trapdoor, this block is not marked non-opaque, and it blocks all light
        // (15) below.
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11543).method_9632(0.8F).method_9631(states -> 12).method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> {
            return true;
        }).method_26249((bs, br, bp) -> {
            return true;
        }).method_50013());
        // HOT has to be registered in method_9515 for this default-state lookup to work.
        this.method_9590(this.field_10647.method_11664().method_11657(HOT, false));
    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 15;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(new class_2769[]{HOT});
    }

    public class_2680 method_9605(class_1750 context) {
        // Placement uses only the base state from the context and forces HOT to false.
        return super.method_9605(context).method_11657(HOT, false);
    }

    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        return new class_1799(BurntModBlocks.BURNT_ENVELOPE);
    }

    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // A delay of 1 makes the first tick arrive on the next game tick.
        world.method_39279(pos, this, 1);
    }

    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        SmolderingEnvelopeTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        // With a delay of 1 this renews every tick, so the procedure runs about 20 times per
        // second; a larger delay lowers that rate directly.
        world.method_39279(pos, this, 1);
    }

    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);
        SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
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
        // Super is not called. The hit block's coordinates and the projectile go to the extinguish
        // procedure.
        SnowballExtinguishProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
    }
}
