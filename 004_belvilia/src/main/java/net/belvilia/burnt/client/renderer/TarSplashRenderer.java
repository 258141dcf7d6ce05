/*
 * Draws TarSplashEntity the same way as the Molotov tar renderer: Modeltar_residue_Converted from
 * its own layer, no shadow, a 0.5 factor on each pose stack axis and the blank.png texture.
 */
package net.belvilia.burnt.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burnt.client.model.Modeltar_residue_Converted;
import net.belvilia.burnt.entity.TarSplashEntity;

public class TarSplashRenderer extends MobRenderer<TarSplashEntity, Modeltar_residue_Converted<TarSplashEntity>> {
	public TarSplashRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltar_residue_Converted(context.m_174023_(Modeltar_residue_Converted.LAYER_LOCATION)),
				0.0f);
	}

	protected void m_7546_(TarSplashEntity entity, PoseStack poseStack, float partialTicks) {
		// One factor for all three axes keeps the model's proportions; only its size differs.
		poseStack.m_85841_(0.5f, 0.5f, 0.5f);
	}

	public ResourceLocation m_5478_(TarSplashEntity entity) {
		return new ResourceLocation("burnt:textures/entities/blank.png");
	}
}
