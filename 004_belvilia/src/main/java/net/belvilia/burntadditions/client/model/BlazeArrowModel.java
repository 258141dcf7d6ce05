/*
 * Builds the blaze arrow's static part geometry and hands back the baked part stored under the
 * LAYER key. getTexturedModelData describes a tree with three textured children under one
 * untextured "bone" transform. part() looks up whatever is held under LAYER, so the two methods
 * are tied together only through that shared key.
 */
package net.belvilia.burntadditions.client.model;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public final class BlazeArrowModel {
    public static final class_5601 LAYER = new class_5601(new class_2960("burnt_additions", "blaze_arrow"), "main");

    private BlazeArrowModel() {}

    /**
     * Fetches LAYER through method_1551's instance on every call instead of caching the part, so
     * it always reads the current lookup.
     */
    public static class_630 part() {
        return class_310.method_1551().method_31974().method_32072(LAYER);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // bone has no cubes of its own; it only provides the offset and the -1.5708 first-axis
        // rotation that every child below inherits, because they are attached to bone rather than
        // to the root.
        class_5610 bone = modelPartData.method_32117(
                "bone",
                class_5606.method_32108(),
                class_5603.method_32091(0.0F, 8.0F, -3.0F, -1.5708F, 0.0F, 0.0F)
        );

        // cross_1 and cross_2 share the same flat 16x5x0 plane at UV 0,0, with first-axis
        // rotations of -2.3562 and -0.7854. Those differ by 1.5708, so the two planes stand
        // crosswise; only cross_1 adds the 3x3x3 cube at UV 20,12.
        bone.method_32117(
                "cross_1",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-12.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F)
                        .method_32101(20, 12)
                        .method_32097(1.0F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F),
                class_5603.method_32091(0.0F, -3.5F, -4.0F, -2.3562F, 1.5708F, 0.0F)
        );

        bone.method_32117(
                "cross_2",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-12.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F),
                class_5603.method_32091(0.0F, -3.5F, -4.0F, -0.7854F, 1.5708F, 0.0F)
        );

        // back is a 0x5x5 plane with cross_1's rotation but moved to 7 on the third axis; it also
        // samples UV 0,0.
        bone.method_32117(
                "back",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(0.0F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F),
                class_5603.method_32091(0.0F, -3.5F, 7.0F, -2.3562F, 1.5708F, 0.0F)
        );

        // The UV origins above, such as 20,12, are laid out against this 32 by 32 texture size.
        return class_5607.method_32110(modelData, 32, 32);
    }
}
