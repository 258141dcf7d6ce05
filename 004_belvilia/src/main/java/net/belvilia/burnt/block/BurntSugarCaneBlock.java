/*
 * A non-colliding, instantly broken plant block with a 12-by-12-pixel, full-height outline, whose
 * placement rule lives entirely in BurntSugarCaneBlockValidPlacementConditionProcedure. The same
 * rule is rechecked on every neighbour update, and when it fails the block turns into the default
 * state of class_2246.field_10124.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntSugarCaneBlockValidPlacementConditionProcedure;

public class BurntSugarCaneBlock extends class_2248 {
    /**
     * Measured in sixteenths of a block: 2 to 14 on x and z and 0 to 16 on y, so the shape is 12
     * wide, a full block tall, and centred in the cell.
     */
    private static final class_265 SHAPE = method_9541(2, 0, 2, 14, 16, 14);

    public BurntSugarCaneBlock() {
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16028)
                        .method_9626(class_2498.field_11535)
                        .method_9618()
                        .method_9634()
                        .method_22488()
                        .method_26236(((state, blockGetter, pos) -> false)));
    }

    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        return true;
    }


    public int method_9505(class_2680 blockstate, class_1922 worldIn, class_2338 pos) {
        return 0;
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
        // Only a class_1936 world can be handed to the procedure; any other reader falls back to
        // the superclass check.
        if (worldIn instanceof class_1936 world) {
            int x = pos.method_10263();
            int y = pos.method_10264();
            int z = pos.method_10260();

            return BurntSugarCaneBlockValidPlacementConditionProcedure.execute(world, x, y, z);
        }

        return super.method_9558(blockstate, worldIn, pos);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
        // method_26184 reaches method_9558 above, so each neighbour change reruns the procedure.
        // If it now returns false the block is replaced; otherwise the superclass result stands.
        return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564()
                : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
    }
}
