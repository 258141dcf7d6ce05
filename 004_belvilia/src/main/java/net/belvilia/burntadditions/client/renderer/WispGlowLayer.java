/*
 * Redraws the wisp over its base render using its own texture and default baked model, so the
 * extra pass covers the same geometry and pose.
 */
package net.belvilia.burntadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burntadditions.entity.WispEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

// Adds a second pass with a glowing render type over the base model.
public class WispGlowLayer extends GeoRenderLayer<WispEntity> {

    /**
     * Must stay equal to WispModel's texture path so the glow pass overlays the same skin.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("burnt_additions", "textures/entity/wisp_texture.png");

    public WispGlowLayer(GeoRenderer<WispEntity> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, WispEntity animatable, BakedGeoModel bakedModel,
                       RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                       float partialTick, int packedLight, int packedOverlay) {
        // Uses m_110488_, a different RenderType factory from the one FireDevilGlowLayer calls. It
        // takes a matching buffer from bufferSource instead of the incoming buffer.
        RenderType glow = RenderType.m_110488_(TEXTURE);
        // Keeps packedLight and sets the overlay to OverlayTexture.f_118083_ in place of
        // packedOverlay. Passing 1.0F for red, green, blue and alpha leaves the colours untinted.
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
