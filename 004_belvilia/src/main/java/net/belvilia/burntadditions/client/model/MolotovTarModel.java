/*
 * Client-only entity model for the molotov tar. createBodyLayer builds one flat cube under a
 * "bone" pivot, the constructor retrieves that pivot by name from the baked root, and method_2828
 * draws it using the caller's color and alpha. method_2819 is empty, so the shape never poses
 * differently from frame to frame.
 */
package net.belvilia.burntadditions.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class MolotovTarModel<T extends class_1308> extends class_583<T> {

    public static final class_5601 LAYER = new class_5601(new class_2960("burnt_additions", "molotov_tar"), "main");

    /**
     * The only reference kept from the root; cube_r1 is drawn through it as its child.
     */
    private final class_630 bone;

    public MolotovTarModel(class_630 root) {
        // Must match the "bone" name used in createBodyLayer.
        this.bone = root.method_32086("bone");
    }

    public static class_5607 createBodyLayer() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // bone is pivoted at 8, 24, -8 and cube_r1 is offset by -8, 0, 8. These cancel on the
        // first and third axes, so the slab's center lands at 0, 24, 0 from the root.
        class_5610 bone = modelPartData.method_32117("bone", class_5606.method_32108(),
                class_5603.method_32090(8.0F, 24.0F, -8.0F));

        // A 10x2x10 slab turned -0.7854 about its second axis, which passes class_5605.field_27715
        // where the other models pass a new 0.0F class_5605.
        bone.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -1.0F, -5.0F, 10.0F, 2.0F,
                10.0F, class_5605.field_27715),
                class_5603.method_32091(-8.0F, 0.0F, 8.0F, 0.0F, -0.7854F, 0.0F));

        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // not animated
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        // Forwards all four color components unchanged, so any tint or fade comes entirely from
        // the caller.
        bone.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
