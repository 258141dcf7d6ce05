/*
 * Takes over ArrowRenderer.render for arrows with the blaze flag set. It draws BlazeArrowModel's
 * part with the burnt_additions blaze arrow texture under two rotations, then cancels so vanilla
 * arrow geometry is skipped. Arrows without the flag fall through to the normal render.
 */
package net.belvilia.burntadditions.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.belvilia.burntadditions.access.BlazeProjectile;
import net.belvilia.burntadditions.client.model.BlazeArrowModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ArrowRenderer.class)
public class BlazeArrowModelMixin {
	@Unique private static final ResourceLocation BURNTADDITIONS$BLAZE_ARROW = new ResourceLocation("burnt_additions", "textures/entity/blaze_arrow.png");

	@Inject(method = "render(Lnet/minecraft/world/entity/projectile/AbstractArrow;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("HEAD"), cancellable = true)
	private void burntadditions$blazeArrowModel(AbstractArrow entity, float yaw, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, CallbackInfo ci) {
		if (entity instanceof BlazeProjectile bp && bp.burntadditions$isBlazeArrow()) {
			// The rotations sit between m_85836_ and m_85849_, so they apply only to this draw and
			// not to anything rendered afterwards.
			matrices.m_85836_();
			// The -90 and +90 offsets line the model's axes up with the values m_5675_ and m_5686_
			// return at tickDelta.
			matrices.m_252781_(Axis.f_252436_.m_252977_(entity.m_5675_(tickDelta) - 90.0f));
			matrices.m_252781_(Axis.f_252403_.m_252977_(90.0f + entity.m_5686_(tickDelta)));
			VertexConsumer vc = vertexConsumers.m_6299_(RenderType.m_110452_(BURNTADDITIONS$BLAZE_ARROW));
			// Uses the packed light supplied to render, together with OverlayTexture.f_118083_.
			BlazeArrowModel.part().m_104301_(matrices, vc, light, OverlayTexture.f_118083_);
			matrices.m_85849_();
			ci.cancel();
		}
	}
}
