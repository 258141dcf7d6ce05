/*
 * Defines the gas mask geometry and wraps the baked result so it can be drawn.
 * getTexturedModelData builds a tree rooted at an untextured "Head" pivot, with the mask, nose,
 * two eyes and straps beneath it. The constructor pulls "Head" back out of a baked root by that
 * same name, and render draws that subtree with the caller's matrix stack, vertex consumer, light
 * and overlay.
 */
package net.belvilia.burntadditions.client.model;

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
import net.minecraft.class_630;

public class GasMaskModel {
    public static final class_5601 LAYER =
            new class_5601(new class_2960("burnt_additions", "gas_mask"), "main");

    /**
     * Only Head is kept, and every other part sits beneath it, so drawing Head draws the whole
     * mask.
     */
    private final class_630 head;

    public GasMaskModel(class_630 root) {
        // This string must stay identical to the "Head" child name in getTexturedModelData, since
        // the name is the only link between the two.
        this.head = root.method_32086("Head");
    }

    /**
     * Passes only light and overlay to method_22698 and takes no color arguments, unlike
     * MolotovTarModel, which forwards red, green, blue and alpha.
     */
    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        this.head.method_22698(matrices, vertices, light, overlay);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 root = modelData.method_32111();
        // Head sits at the origin with no rotation, so every child pivot below is measured from
        // that point.
        class_5610 head = root.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The mask is one 9x9x2 cube at UV 9,2, pivoted at 1.75, -4.5, -4 from Head.
        head.method_32117("mask", class_5606.method_32108().method_32101(9, 2).method_32098(-6.25F, -4.0F, -1.0F, 9.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.75F, -4.5F, -4.0F));
        // nose is an empty pivot tilted 0.5236 on its first axis and pushed to -6.875, so that one
        // tilt applies to all four cube_r parts hung from it.
        class_5610 nose = head.method_32117("nose", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, -6.875F, 0.5236F, 0.0F, 0.0F));
        // Each cube_r part shares the 0.7854 third-axis turn, which sets its square face on edge;
        // their sizes are 4x4x2, 3x3x2, 2x2x2 and 5x5x4, each with its own UV origin.
        nose.method_32117("cube_r1", class_5606.method_32108().method_32101(20, 24).method_32098(-1.5F, -1.5F, -2.0F, 4.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -2.25F, -1.625F, 0.0F, 0.0F, 0.7854F));
        nose.method_32117("cube_r2", class_5606.method_32108().method_32101(9, 24).method_32098(-0.5F, -0.5F, -2.0F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -3.0F, -2.125F, 0.0F, 0.0F, 0.7854F));
        nose.method_32117("cube_r3", class_5606.method_32108().method_32101(28, 19).method_32098(0.5F, 0.5F, -2.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -3.5F, -0.125F, 0.0F, 0.0F, 0.7854F));
        nose.method_32117("cube_r4", class_5606.method_32108().method_32101(9, 14).method_32098(-2.5F, -2.5F, -2.0F, 5.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -1.25F, 1.125F, 0.0F, 0.0F, 0.7854F));
        // Eye has a 2x2x1 center, two 1x4x2 side bars at x -2 and 1, and two 2x1x2 bars at y 1 and
        // -2 that close it top and bottom. Only the bar at y 1 is built between method_32096() and
        // method_32106(false).
        head.method_32117("Eye", class_5606.method_32108().method_32101(1, 7).method_32098(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
                .method_32101(1, 1).method_32098(-2.0F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F))
                .method_32101(1, 1).method_32098(1.0F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 10).method_32096().method_32098(-1.0F, 1.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 10).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(2.5F, -5.5F, -5.5F, 0.0F, -0.2618F, 0.1745F));
        // Eye2 repeats Eye's cubes exactly; only its pivot x (-2.5 against 2.5) and the signs of
        // its second and third rotations are flipped, so the two eyes mirror each other across
        // Head's center plane.
        head.method_32117("Eye2", class_5606.method_32108().method_32101(1, 7).method_32098(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
                .method_32101(1, 1).method_32098(-2.0F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F))
                .method_32101(1, 1).method_32098(1.0F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 10).method_32096().method_32098(-1.0F, 1.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 10).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.5F, -5.5F, -5.5F, 0.0F, 0.2618F, -0.1745F));
        // straps holds five cubes itself at pivot 1, -3.5, 8.5, and the three children below are
        // placed relative to that pivot, not to Head's.
        class_5610 straps = head.method_32117("straps", class_5606.method_32108().method_32101(9, 30).method_32098(-6.25F, -1.5F, -12.5F, 1.0F, 3.0F, 3.0F, new class_5605(0.0F))
                .method_32101(25, 25).method_32098(-5.5F, -1.5F, -11.5F, 1.0F, 3.0F, 8.0F, new class_5605(0.0F))
                .method_32101(36, 21).method_32098(2.5F, -1.5F, -11.5F, 1.0F, 3.0F, 8.0F, new class_5605(0.0F))
                .method_32101(44, 33).method_32098(-4.5F, -1.5F, -4.5F, 7.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(32, 37).method_32098(-2.5F, -4.5F, -4.5F, 3.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -3.5F, 8.5F));
        // topstrap_r1 is turned -1.5708 on its third axis, which swaps its 1x3 cross-section to
        // 3x1 along the 8-long strap.
        straps.method_32117("topstrap_r1", class_5606.method_32108().method_32101(13, 31).method_32098(1.0F, -1.5F, -4.5F, 1.0F, 3.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32091(-1.0F, -3.5F, -7.0F, 0.0F, 0.0F, -1.5708F));
        // buckle_r1 and buckle_r2 reuse the 1x3x3 cube at UV 9,30 from the first straps cube; they
        // differ only in pivot and in turning 1.5708 about the third axis versus 3.1416 about the
        // second.
        straps.method_32117("buckle_r1", class_5606.method_32108().method_32101(9, 30).method_32098(-0.5F, -1.5F, -1.5F, 1.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-1.0F, -5.5F, -11.0F, 0.0F, 0.0F, 1.5708F));
        straps.method_32117("buckle_r2", class_5606.method_32108().method_32101(9, 30).method_32098(-0.5F, -1.5F, -1.5F, 1.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(3.75F, 0.0F, -11.0F, 0.0F, 3.1416F, 0.0F));
        // UV origins up to 44,33 are laid out against this 64 by 64 texture size.
        return class_5607.method_32110(modelData, 64, 64);
    }
}
