/*
 * Draws SoulSparkEntity with the stock ChickenModel from layer ModelLayers.f_171277_, a 0.1 shadow
 * radius, a 0.1 factor on all three pose stack axes, the shared blank.png texture and m_5933_
 * fixed to false.
 */
package net.belvilia.burnt.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burnt.entity.SoulSparkEntity;

public class SoulSparkRenderer extends MobRenderer<SoulSparkEntity, ChickenModel<SoulSparkEntity>> {
	public SoulSparkRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.1f);
	}

	protected void m_7546_(SoulSparkEntity entity, PoseStack poseStack, float partialTicks) {
		// The same 0.1 is given for x, y and z, so the model keeps its proportions while its size
		// changes.
		poseStack.m_85841_(0.1f, 0.1f, 0.1f);
	}

	public ResourceLocation m_5478_(SoulSparkEntity entity) {
		return new ResourceLocation("burnt:textures/entities/blank.png");
	}

	protected boolean m_5933_(SoulSparkEntity entity) {
		return false;
	}
}
