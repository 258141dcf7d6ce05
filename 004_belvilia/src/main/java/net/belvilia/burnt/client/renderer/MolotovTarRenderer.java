/*
 * Draws MolotovTarEntity with the Modeltar_residue_Converted model baked from that model's own
 * layer, the shared blank.png texture and a factor of 0.5 on each pose stack axis.
 */
package net.belvilia.burnt.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burnt.client.model.Modeltar_residue_Converted;
import net.belvilia.burnt.entity.MolotovTarEntity;

public class MolotovTarRenderer extends MobRenderer<MolotovTarEntity, Modeltar_residue_Converted<MolotovTarEntity>> {
	public MolotovTarRenderer(EntityRendererProvider.Context context) {
		// The final 0.0f is the shadow radius, so no shadow is drawn under the entity.
		super(context, new Modeltar_residue_Converted(context.m_174023_(Modeltar_residue_Converted.LAYER_LOCATION)),
				0.0f);
	}

	protected void m_7546_(MolotovTarEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(0.5f, 0.5f, 0.5f);
	}

	public ResourceLocation m_5478_(MolotovTarEntity entity) {
		return new ResourceLocation("burnt:textures/entities/blank.png");
	}
}
