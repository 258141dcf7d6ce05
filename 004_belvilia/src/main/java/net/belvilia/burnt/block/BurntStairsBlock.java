/*
 * Stairs built on class_2510 with hardness 1.5 and resistance 2. They show ash particles on the
 * client and pass their drops through BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.AshParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntStairsBlock extends class_2510 {
    public BurntStairsBlock() {
        // Uses the default state of class_2246.field_10124 as the base state passed to class_2510.
        super(class_2246.field_10124.method_9564(),
                class_4970.class_2251.method_9637().method_31710(class_3620.field_16027)
                        .method_9626(class_2498.field_11547)
                        .method_9629(1.5f, 2f)
                        .method_50013()
                        .method_51368(class_2766.field_12651));
    }

    public float method_9520() {
        // Returns 2f, matching the second argument given to method_9629 below.
        return 2f;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(blockstate, world, pos, random);

        // Runs after the superclass display tick, and only in client code, because the method
        // carries @Environment(EnvType.CLIENT).
        AshParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    @Override
    public List<class_1799> method_9560(class_2680 blockState, class_8567.class_8568 builder) {
        List<class_1799> drops = super.method_9560(blockState, builder);
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

}
