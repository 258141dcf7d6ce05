/*
 * Defines a static flag model: a root part "FLAG" holding a mast and a flat cloth strip made of a
 * head panel plus five chained segments. createBodyLayer builds this part tree on a 64×64 texture.
 * The constructor takes the baked root and looks up each part by the same names, so the names in
 * both methods must match. Rendering draws only FLAG, which carries every child with it.
 */
package net.belvilia.burnt.client.model;

import net.minecraft.class_1297;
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

public class Modelflag<T extends class_1297> extends class_583<T> {
	/**
	 * Registry key for this layer; the same key must be used wherever the layer definition is
	 * registered and baked.
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("burnt", "modelflag"), "main");
	public final class_630 FLAG;
	public final class_630 HEAD;
	public final class_630 flag1;
	public final class_630 flag2;
	public final class_630 flag3;
	public final class_630 flag4;
	public final class_630 flag5;
	public final class_630 MAST;

	/**
	 * Each lookup walks one level down the tree built in createBodyLayer, so flag2 to flag5 are
	 * each found under the segment before them, not under the root.
	 */
	public Modelflag(class_630 root) {
		this.FLAG = root.method_32086("FLAG");
		this.HEAD = FLAG.method_32086("HEAD");
		this.flag1 = HEAD.method_32086("flag1");
		this.flag2 = flag1.method_32086("flag2");
		this.flag3 = flag2.method_32086("flag3");
		this.flag4 = flag3.method_32086("flag4");
		this.flag5 = flag4.method_32086("flag5");
		this.MAST = FLAG.method_32086("MAST");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// The empty root pivot sits 24 units down, so the mast's box from y -16 to 0 stands on
		// that point.
		class_5610 FLAG = partdefinition.method_32117("FLAG", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

		// A zero-width box makes the panel a flat plane, 16 tall and 4 deep. Its U offset of 2 and
		// each later segment's U step of 8 match the width a 0×16×4 box takes on the texture,
		// which is 2×(4+0) = 8.
		class_5610 HEAD = FLAG.method_32117("HEAD", class_5606.method_32108().method_32101(2, -2).method_32098(0.0F, -8.0F, -6.0F, 0.0F, 16.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -8.0F, 1.0F));

		// The pivot at z -6 and a box from -4 to 0 put this segment at -10 to -6 in the head's
		// space. That butts against the head panel's -6 to -2, so the strip has no gap.
		class_5610 flag1 = HEAD.method_32117("flag1", class_5606.method_32108().method_32101(10, -2).method_32098(0.0F, -8.0F, -4.0F, 0.0F, 16.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, -6.0F));

		// Each later segment hangs 4 units further along -Z from its parent, the same as its
		// depth, so the five segments continue the strip.
		class_5610 flag2 = flag1.method_32117("flag2", class_5606.method_32108().method_32101(18, -2).method_32098(0.0F, -8.0F, -4.0F, 0.0F, 16.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, -4.0F));

		class_5610 flag3 = flag2.method_32117("flag3", class_5606.method_32108().method_32101(26, -2).method_32098(0.0F, -8.0F, -4.0F, 0.0F, 16.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, -4.0F));

		class_5610 flag4 = flag3.method_32117("flag4", class_5606.method_32108().method_32101(34, -2).method_32098(0.0F, -8.0F, -4.0F, 0.0F, 16.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, -4.0F));

		flag4.method_32117("flag5", class_5606.method_32108().method_32101(42, -2).method_32098(0.0F, -8.0F, -4.0F, 0.0F, 16.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, -4.0F));

		// The mast hangs from the root, not from the head, so posing the cloth parts never moves
		// it.
		FLAG.method_32117("MAST", class_5606.method_32108().method_32101(54, 2).method_32098(-1.0F, -16.0F, -1.0F, 2.0F, 16.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		// The texture size must match the sheet the U and V offsets above were laid out for.
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so no part is ever posed and the flag does not move.
	 */
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Rendering FLAG also draws its children, so this one call draws the mast and every cloth
		// segment.
		FLAG.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
