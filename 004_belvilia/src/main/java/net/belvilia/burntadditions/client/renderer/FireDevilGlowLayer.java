/*
 * Reuses the fire devil's own texture and default baked model for the extra pass, so the glow
 * covers the same geometry and pose as the base render.
 */
package net.belvilia.burntadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burntadditions.entity.FireDevilEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

// Adds a second pass with a glowing render type over the base model.
public class FireDevilGlowLayer extends GeoRenderLayer<FireDevilEntity> {

    /**
     * Must match FireDevilModel's texture path. If the two differ, the glow pass paints a
     * different skin over the model.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("burnt_additions", "textures/entity/fire_devil_texture.png");

    public FireDevilGlowLayer(GeoRenderer<FireDevilEntity> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, FireDevilEntity animatable, BakedGeoModel bakedModel,
                       RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                       float partialTick, int packedLight, int packedOverlay) {
        // Built from TEXTURE with m_234338_ rather than from the renderType argument, and given
        // its own buffer from bufferSource below.
        RenderType glow = RenderType.m_234338_(TEXTURE);
        // Lighting comes from the incoming packedLight, while the overlay is set to
        // OverlayTexture.f_118083_ instead of packedOverlay. The four 1.0F colour factors leave
        // the texture's RGBA untinted.
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack,
                bufferSource,
                animatable,
                glow,
                bufferSource.m_6299_(glow),
                partialTick,
                packedLight,
                OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F, 1.0F
        );
    }
}
