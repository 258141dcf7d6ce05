/*
 * Draws SmokeEntity with ModelSmoke baked from its own layer, a shadow radius of 0, the shared
 * blank.png texture and m_5933_ fixed to false.
 */
package net.belvilia.burnt.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burnt.client.model.ModelSmoke;
import net.belvilia.burnt.entity.SmokeEntity;

public class SmokeRenderer extends MobRenderer<SmokeEntity, ModelSmoke<SmokeEntity>> {
	public SmokeRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSmoke(context.m_174023_(ModelSmoke.LAYER_LOCATION)), 0.0f);
	}

	public ResourceLocation m_5478_(SmokeEntity entity) {
		return new ResourceLocation("burnt:textures/entities/blank.png");
	}

	/**
	 * Returns false for every entity; the entity argument is never read.
	 */
	protected boolean m_5933_(SmokeEntity entity) {
		return false;
	}
}
