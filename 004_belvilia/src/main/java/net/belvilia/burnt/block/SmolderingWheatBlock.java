/*
 * Makes a non-solid smoldering crop with a two-value STAGE (0 or 1) that runs
 * SmolderingCropsTickProcedure every 30 ticks for as long as it stays in place.
 * SmolderingWheatBlockValidPlacementProcedure decides where the block may be placed. method_9559
 * repeats that check after each neighbour update and turns the block into air as soon as the check
 * fails. The block has a 13-pixel-high outline, an empty shape from method_26159, zero opacity,
 * and a constant light level of 10. Contact and stepping damage entities through
 * FireDamageProcedure using the block's coordinates.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FogParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingCropsTickProcedure;
import net.belvilia.burnt.procedures.SmolderingWheatBlockValidPlacementProcedure;

public class SmolderingWheatBlock extends class_2248 {
    /**
     * Two-value stage flag (0 or 1). This class only ever sets it to 0.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
    /**
     * Outline box in pixel units: a full 16 by 16 footprint that is 13 pixels high, so the top 3
     * pixels of the cell lie outside it.
     */
    private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 13, 16);

    public SmolderingWheatBlock() {
        // Settings: a constant light level of 10 for every state, two predicates that return true
        // everywhere, and a third predicate that returns false everywhere.
        super(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16002)
                .method_9626(class_2498.field_17580)
                .method_9618()
                .method_9631(state -> 10)
                .method_9634()
                .method_22488()
                .method_50012(class_3619.field_15971)
                .method_26247((s, r, p) -> true)
                .method_26249((s, r, p) -> true)
                .method_26236((s, r, p) -> false)
        );

        this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
    }

    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        // Returns true for every state and position, whatever the STAGE.
        return true;
    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        // Opacity 0, so the block does not reduce light passing through it.
        return 0;
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Returns an empty shape for every state and context.
        return class_259.method_1073();
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Every state returns the same 13-pixel box; STAGE does not change the outline.
        return SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // The parent's properties are kept, and STAGE is added after them.
        builder.method_11667(STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Whatever the parent chose is kept, except that STAGE is forced to 0 on placement.
        return super.method_9605(context).method_11657(STAGE, 0);
    }

    @Override
    public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
        // The placement procedure takes a class_1936 world, so only that kind of world is passed
        // to it. Any other world view falls back to the parent's placement rule.
        if (worldIn instanceof class_1936) {
            class_1936 world = (class_1936) worldIn;
            int x = pos.method_10263();
            int y = pos.method_10264();
            int z = pos.method_10260();
            return SmolderingWheatBlockValidPlacementProcedure.execute(world, x, y, z);
        } else {
            return super.method_9558(blockstate, worldIn, pos);
        }
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
        // method_26184 runs method_9558 again for this position. Any neighbour update triggers the
        // check, not just one on a particular side, so a false answer from the placement procedure
        // replaces the block with air whichever side changed.
        return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
    }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The picked item is a vanilla item constant, not one of this mod's items.
        return new class_1799(class_1802.field_8317);
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // Uses a 30-tick delay, slower than the 20 ticks used by the wood and slab blocks.
        world.method_39279(pos, this, 30);
        SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    @Override
    public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9588(blockstate, world, pos, random);
        // Unlike the other smoldering blocks, this tick procedure receives only coordinates and
        // not the state, so whatever it knows about the block comes from reading the world.
        SmolderingCropsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
        // Rescheduling after the procedure keeps the 30-tick loop going.
        world.method_39279(pos, this, 30);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);
        // Runs only on the client, because of the Environment annotation.
        FogParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
    }

    @Override
    public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
        super.method_9548(blockstate, world, pos, entity);
        // This damage procedure takes the coordinates and the entity rather than the block state.
        FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
        super.method_9591(world, pos, blockstate, entity);
        // Stepping on the block uses the same coordinate-based damage call as collision.
        FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
    }

}
