/*
 * A vertical slab whose state records which horizontal half it fills, or DOUBLE, plus a
 * waterlogged flag. method_9605 works in one of two ways. If the target position already holds
 * this block, it merges into a dry DOUBLE. Otherwise it takes a half from getDirectionForPlacement
 * and waterlogs it if that spot holds water. method_9616 decides when a click may merge into an
 * existing half. The fluid methods stop a DOUBLE from ever holding water.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

public class VerticalSlabBlock extends class_2248 implements class_3737 {

    public static final class_2754<VerticalSlabType> TYPE = class_2754.method_11850("type", VerticalSlabType.class);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public VerticalSlabBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(TYPE, VerticalSlabType.NORTH)
                .method_11657(WATERLOGGED, false));
    }

    public boolean method_9526(class_2680 state) {
        // True for each of the four single halves and false only for DOUBLE.
        return state.method_11654(TYPE) != VerticalSlabType.DOUBLE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only TYPE and WATERLOGGED make up the state; super is not called here.
        builder.method_11667(TYPE, WATERLOGGED);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The outline is the shape precomputed in VerticalSlabType: a full cube for DOUBLE,
        // otherwise an 8-unit-thick half.
        return state.method_11654(TYPE).shape;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_2680 existing = context.method_8045().method_8320(pos);

        // Merging clears WATERLOGGED because method_10311 refuses fluid for a DOUBLE, so a wet
        // DOUBLE would break that rule.
        if (existing.method_27852(this))
            return existing.method_11657(TYPE, VerticalSlabType.DOUBLE).method_11657(WATERLOGGED, false);

        // Only field_15910 at the target waterlogs the new half. Any other fluid leaves the flag
        // false.
        boolean waterlogged = context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        return this.method_9564()
                .method_11657(TYPE, VerticalSlabType.fromDirection(getDirectionForPlacement(context)))
                .method_11657(WATERLOGGED, waterlogged);
    }

    // Side clicks put the slab against the clicked block; top/bottom clicks use the nearest horizontal edge of the hit point
    private class_2350 getDirectionForPlacement(class_1750 context) {
        class_2350 face = context.method_8038();
        // On a side click the direction is the opposite of the clicked face. For example, clicking
        // a block's south face places the new slab south of it with direction north, so it fills
        // the half touching that block.
        if (face.method_10166().method_10179())
            return face.method_10153();

        class_243 hit = context.method_17698();
        // Both offsets are measured from the block centre and range from -0.5 to 0.5. For example,
        // a hit at x 10.8 in block 10 gives relX 0.3.
        double relX = hit.field_1352 - context.method_8037().method_10263() - 0.5;
        double relZ = hit.field_1350 - context.method_8037().method_10260() - 0.5;

        // The larger offset wins. With relX 0.3 and relZ -0.1 the result is field_11034, the EAST
        // half. Ties, including the exact centre, go to the Z branch, and a zero relZ gives
        // field_11043.
        if (Math.abs(relX) > Math.abs(relZ)) {
            return relX > 0 ? class_2350.field_11034 : class_2350.field_11039;
        } else {
            return relZ > 0 ? class_2350.field_11035 : class_2350.field_11043;
        }
    }

    public boolean method_9616(class_2680 state, class_1750 context) {
        VerticalSlabType type = state.method_11654(TYPE);
        // A merge needs a single half and this slab's own item in hand. When method_7717 is true,
        // the clicked face must also be the opposite of the half's direction, so an EAST half
        // accepts only field_11039.
        return type != VerticalSlabType.DOUBLE
                && context.method_8041().method_31574(this.method_8389())
                && (!context.method_7717() || context.method_8038() == type.direction.method_10153());
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report field_15910.method_15729(false); all other states keep the
        // superclass fluid state.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // A DOUBLE never accepts fluid, which keeps every DOUBLE state dry.
        return state.method_11654(TYPE) != VerticalSlabType.DOUBLE
                && class_3737.super.method_10311(world, pos, state, fluidState);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState,
                                  class_1936 world, class_2338 currentPos, class_2338 facingPos) {
        if (state.method_11654(WATERLOGGED)) {
            // While waterlogged, each neighbour update queues a water update at this position,
            // using the delay from method_15789.
            world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, facing, facingState, world, currentPos, facingPos);
    }
}
