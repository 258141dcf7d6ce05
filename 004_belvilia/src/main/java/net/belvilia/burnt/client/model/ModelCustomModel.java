/*
 * Defines and draws a one-part entity model. createBodyLayer adds a part named bb_main to the
 * mesh, the constructor fetches that part by the same name from the root it receives, and
 * method_2828 draws it. method_2819 ignores all of its arguments, so the shape never changes.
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

/**
 * A falling slab: a half block, 16 wide and deep and 8 high, standing on the entity's feet. The
 * texture comes from the entity, so one model serves every slab material.
 */
public class ModelCustomModel<T extends class_1297> extends class_583<T> {
	public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("burnt", "modelcustommodel"), "main");
	public final class_630 bb_main;

	public ModelCustomModel(class_630 root) {
		// This string must match the part name given in createBodyLayer.
		this.bb_main = root.method_32086("bb_main");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// With the pivot at y 24, a box spanning -8 to 8 on x and z and -8 to 0 on y lies between
		// model y 16 and 24.
		partdefinition.method_32117("bb_main", class_5606.method_32108().method_32101(0, 0).method_32098(-8.0F, -8.0F, -8.0F, 16.0F, 8.0F, 16.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
		bb_main.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
