/*
 * Makes a smoldering vertical slab that adds a four-value STAGE property (0 to 3) on top of
 * VerticalSlabBlock's own state and keeps itself active through a repeating 20-tick scheduled
 * tick. Placing it schedules the first tick and runs SmolderingBlockAddedProcedure. Each tick then
 * hands the current state to BurntVerticalSlabTickProcedure and schedules the next one, so the
 * loop runs for as long as the block stays at that position. Touching or standing on it goes
 * through BurntLogsFireDamageProcedure, projectile hits go to BurntSlabSnowballProcedure, client
 * display ticks spawn particles, and drops are passed through BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntSlabSnowballProcedure;
import net.belvilia.burnt.procedures.BurntVerticalSlabTickProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingVerticalSlabBlock extends VerticalSlabBlock {

    /**
     * Stage counter with values 0 to 3. This class only ever sets it to 0, and no higher value is
     * written anywhere in this file.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    public SmolderingVerticalSlabBlock() {
        // Block settings: light level is a constant 12 for every state, hardness is 2 and blast
        // resistance 3, and the two state predicates return true for every state at every
        // position.
        super(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16002)
                .method_9626(class_2498.field_11547)
                .method_9629(2f, 3f)
                .method_9631(s -> 12)
                .method_26247((s, r, p) -> true)
                .method_26249((s, r, p) -> true)
                .method_50013()
                .method_51368(class_2766.field_12651)
        );

        // The default state is set after method_9515 has added STAGE, with STAGE at 0. The
        // parent's slab properties keep the defaults the parent gave them.
        this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Calling super keeps the parent's slab properties in the state definition. Without it,
        // STAGE would be the only property.
        super.method_9515(builder);
        builder.method_11667(STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Keeps whatever the parent chose from the placement context and only forces STAGE to 0,
        // so a newly placed slab starts at the first stage.
        return super.method_9605(context).method_11657(STAGE, 0);
    }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The picked item is the burnt vertical slab, not a smoldering one.
        return new class_1799(BurntModBlocks.BURNT_VERTICAL_SLAB);
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // The first tick is scheduled 20 game ticks after placement, before the added procedure
        // runs. At the normal 20 ticks per second, this gives one tick per second.
        world.method_39279(pos, this, 20);
        SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        BurntVerticalSlabTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
        // Rescheduling after the procedure keeps the 20-tick loop going. Without it, the block
        // would tick only once after placement.
        world.method_39279(pos, this, 20);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);
        // Runs only on the client, because of the Environment annotation.
        SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    @Override
    public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        // Collision and stepping (method_9591) call the same damage procedure, which receives the
        // block state instead of coordinates.
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
    }

    public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
        // Coordinates come from the block position in the hit result. The parent handler is not
        // called, so only the procedure reacts to the hit.
        BurntSlabSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        List<class_1799> drops = super.method_9560(state, builder);
        // The parent's drop list is passed to BurntAshDrops.applyBurntDrops and then returned as
        // the same object, so any change the helper makes to it in place ends up in the drops.
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

}
