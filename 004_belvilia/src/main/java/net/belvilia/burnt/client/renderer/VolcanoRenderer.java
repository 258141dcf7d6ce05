/*
 * Draws VolcanoEntity with the stock ChickenModel from layer ModelLayers.f_171277_, a shadow
 * radius of 0 and the shared blank.png texture for every entity.
 */
package net.belvilia.burnt.client.renderer;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burnt.entity.VolcanoEntity;

public class VolcanoRenderer extends MobRenderer<VolcanoEntity, ChickenModel<VolcanoEntity>> {
	public VolcanoRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.0f);
	}

	/**
	 * The path is fixed, so no state of the entity can change which texture is used.
	 */
	public ResourceLocation m_5478_(VolcanoEntity entity) {
		return new ResourceLocation("burnt:textures/entities/blank.png");
	}
}
