/*
 * Builds the GeckoLib renderer for wisps from WispModel, adds WispGlowLayer, and replaces the
 * render type of the base pass.
 */
package net.belvilia.burntadditions.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burntadditions.client.model.WispModel;
import net.belvilia.burntadditions.entity.WispEntity;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WispRenderer extends GeoEntityRenderer<WispEntity> {
    public WispRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new WispModel());
        this.f_114477_ = 0.5F;
        this.addRenderLayer(new WispGlowLayer(this));
    }

    @Override
    public RenderType getRenderType(WispEntity animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        // Only the texture argument matters here: the same RenderType.m_110473_ is built from it
        // for any partial tick or buffer source, and the glow layer still draws its own pass.
        return RenderType.m_110473_(texture);
    }
}
