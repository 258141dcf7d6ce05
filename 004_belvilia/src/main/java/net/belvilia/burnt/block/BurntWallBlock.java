/*
 * Extends class_2544 with fixed settings and reroutes drops through one step: method_9560 takes
 * the superclass list, passes it with the builder to BurntAshDrops.applyBurntDrops and returns it.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2498;
import net.minecraft.class_2544;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntWallBlock extends class_2544 {

    public BurntWallBlock() {
        super(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16027)
                .method_9626(class_2498.field_11547)
                .method_9629(1.5f, 2.0f)
                .method_50013()
                .method_51368(class_2766.field_12651)
        );
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        List<class_1799> drops = super.method_9560(state, builder);
        // Nothing reassigns drops, so whatever applyBurntDrops does has to act on this same list
        // object to affect the result.
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

}
