/*
 * A plain full block with hardness 1.5 and resistance 2. On the client it emits ash particles on
 * each display tick, and whatever the superclass drops is passed through BurntAshDrops before it
 * is returned.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.AshParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntPlanksBlock extends class_2248 {
    public BurntPlanksBlock() {
        super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9629(1.5f, 2f).method_50013()
                    .method_51368(class_2766.field_12651));
    }

    /**
     * Returns 15 for every state and position, where the pressure plate, door, scaffolding and
     * sugar cane blocks return 0.
     */
    public int method_9505(class_2680 blockstate, class_1922 worldIn, class_2338 pos) {
        return 15;
    }


    @Override
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);

        AshParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    @Override
    public List<class_1799> method_9560(class_2680 blockState, class_8567.class_8568 builder) {
        // The result of applyBurntDrops is ignored, so its effect has to come from changing the
        // superclass list, which is then returned as the same object.
        List<class_1799> drops = super.method_9560(blockState, builder);
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

}
