/*
 * Builds the GeckoLib renderer for the fire devil from FireDevilModel, drawn at 1.5 times size
 * with FireDevilGlowLayer added.
 */
package net.belvilia.burntadditions.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.belvilia.burntadditions.client.model.FireDevilModel;
import net.belvilia.burntadditions.entity.FireDevilEntity;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FireDevilRenderer extends GeoEntityRenderer<FireDevilEntity> {
    public FireDevilRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new FireDevilModel());
        this.withScale(1.5F);
        // The layer receives this renderer, so its reRender call draws through the same renderer.
        this.addRenderLayer(new FireDevilGlowLayer(this));
    }
}
