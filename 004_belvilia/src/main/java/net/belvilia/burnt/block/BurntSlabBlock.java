/*
 * A slab with the same hardness 1.5, resistance 2, map colour and sound group as BurntPlanksBlock.
 * Its dropped items pass through BurntAshDrops after the superclass builds them.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntSlabBlock extends class_2482 {
    public BurntSlabBlock() {
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9629(1.5f, 2f).method_50013()
                    .method_51368(class_2766.field_12651));
    }

    @Override
    public List<class_1799> method_9560(class_2680 blockState, class_8567.class_8568 builder) {
        // The result of applyBurntDrops is not used here, so it must change this same list for its
        // effect to reach the caller.
        List<class_1799> drops = super.method_9560(blockState, builder);
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

}
